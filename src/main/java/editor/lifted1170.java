package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted1170 extends Strategy 
{
  TermReference f_584;
  TermReference d_682;
  TermReference c_584;
  TermReference e_584;
  TermReference g_584;
  TermReference b_584;
  TermReference y_583;
  TermReference z_583;
  TermReference a_584;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    ITermFactory termFactory = context.getFactory();
    // Removal: the left head is removed at the index path; the rest of the left list moves up, so
    // the walk goes on from the index before it. The candidate goes in front of the candidates.
    IStrategoList candidates = Term.checkListTail(currentTerm);
    if(candidates == null || c_584.value == null || f_584.value == null || d_682.value == null
        || e_584.value == null || g_584.value == null || b_584.value == null)
      return null;
    currentTerm = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{b_584.value,
        termFactory.makeAppl(editor_2._consRemoval_1, new IStrategoTerm[]{c_584.value}), editor_2.constNil0});
    currentTerm = set$Weight$To$Anno_0_0.instance.invoke(context, currentTerm);
    if(currentTerm == null)
      return null;
    y_583.value = currentTerm;
    if(bound$On$Weight_0_1.instance.invoke(context, y_583.value, d_682.value) == null)
      return null;
    currentTerm = subtract$Transformation$From$Bound_0_1.instance.invoke(context, y_583.value, d_682.value);
    if(currentTerm == null)
      return null;
    IStrategoTerm remainingBound = currentTerm;
    currentTerm = last$Index$Dec_0_0.instance.invoke(context, b_584.value);
    if(currentTerm == null)
      return null;
    IStrategoTerm previousPath = currentTerm;
    currentTerm = termFactory.makeTuple(new IStrategoTerm[]{e_584.value, termFactory.makeListCons(f_584.value, Term.checkListTail(g_584.value))});
    currentTerm = derive$Transformation$List$Recursive_0_2.instance.invoke(context, currentTerm, previousPath, remainingBound);
    if(currentTerm == null)
      return null;
    z_583.value = currentTerm;
    IStrategoList rest = Term.checkListTail(z_583.value);
    if(rest == null)
      return null;
    a_584.value = termFactory.makeListCons(y_583.value, rest);
    currentTerm = termFactory.makeListCons(a_584.value, candidates);
    return currentTerm;
  }
}
