/*
 * Builds the candidate in which the right list's head is added as a new step. The step is tested
 * against the bound, the rest of the lists is derived, and the candidate is pushed onto the
 * incoming candidate list. Every TermReference field must be set before invoke. An unset value, a
 * non-list input or any failing step makes invoke return null.
 */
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
    // Addition: the right head is inserted at the index path, before the left head, and the left
    // list goes on against the rest of the right one. The candidate goes in front of the
    // candidates.
    IStrategoList candidates = Term.checkListTail(currentTerm);
    if(candidates == null || c_584.value == null || f_584.value == null || d_682.value == null
        || e_584.value == null || g_584.value == null || b_584.value == null)
      return null;
    currentTerm = b_584.value;
    // The step term is Transformation(b_584, Addition(f_584), []). Its weight is put on it as an
    // annotation before the bound test reads it.
    currentTerm = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{currentTerm,
        termFactory.makeAppl(editor_2._consAddition_1, new IStrategoTerm[]{f_584.value}), editor_2.constNil0});
    currentTerm = set$Weight$To$Anno_0_0.instance.invoke(context, currentTerm);
    if(currentTerm == null)
      return null;
    y_583.value = currentTerm;
    // Only success or failure matters here, and the result is discarded. A step that does not fit
    // within d_682 alone ends this candidate.
    if(bound$On$Weight_0_1.instance.invoke(context, y_583.value, d_682.value) == null)
      return null;
    currentTerm = subtract$Transformation$From$Bound_0_1.instance.invoke(context, y_583.value, d_682.value);
    if(currentTerm == null)
      return null;
    IStrategoTerm remainingBound = currentTerm;
    // checkListTail gives e_584 back as a list, or null if it is not one. [c_584 | e_584] then
    // rebuilds the whole left list.
    IStrategoList leftTail = Term.checkListTail(e_584.value);
    if(leftTail == null)
      return null;
    // Only the right list moves on. Left [A, B] with right [X, Y] continues as ([A, B], [Y]).
    currentTerm = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeListCons(c_584.value, leftTail), g_584.value});
    currentTerm = derive$Transformation$List$Recursive_0_2.instance.invoke(context, currentTerm, b_584.value, remainingBound);
    if(currentTerm == null)
      return null;
    z_583.value = currentTerm;
    IStrategoList rest = Term.checkListTail(z_583.value);
    if(rest == null)
      return null;
    // The added step comes first, ahead of the steps derived for the rest: [y_583 | z_583].
    a_584.value = termFactory.makeListCons(y_583.value, rest);
    currentTerm = termFactory.makeListCons(a_584.value, candidates);
    return currentTerm;
  }
}
