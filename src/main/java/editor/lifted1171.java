/*
 * Builds the candidate in which the left list's head is removed. The step is tested against the
 * bound, the rest of the lists is derived, and the candidate is pushed onto the incoming candidate
 * list. Every TermReference field must be set before invoke. An unset value, a non-list input or
 * any failing step makes invoke return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted1171 extends Strategy 
{
  TermReference b_584;
  TermReference c_584;
  TermReference d_682;
  TermReference e_584;
  TermReference f_584;
  TermReference g_584;
  TermReference c_682;
  TermReference d_584;
  TermReference h_584;
  TermReference i_584;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    ITermFactory termFactory = context.getFactory();
    // Removal: the left head is removed at the index path, and the rest of the left list, which
    // moves up into that place, goes on from the unextended path, as for an exhausted right list.
    // The candidate goes in front of the candidates.
    IStrategoList candidates = Term.checkListTail(currentTerm);
    if(candidates == null || c_584.value == null || f_584.value == null || d_682.value == null
        || e_584.value == null || g_584.value == null || b_584.value == null || c_682.value == null)
      return null;
    // The step term is Transformation(b_584, Removal(c_584), []). It is weighted before the bound
    // test.
    currentTerm = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{b_584.value,
        termFactory.makeAppl(editor_2._consRemoval_1, new IStrategoTerm[]{c_584.value}), editor_2.constNil0});
    currentTerm = set$Weight$To$Anno_0_0.instance.invoke(context, currentTerm);
    if(currentTerm == null)
      return null;
    d_584.value = currentTerm;
    // Only success or failure matters here, and the result is discarded. A removal too heavy for
    // d_682 ends this candidate.
    if(bound$On$Weight_0_1.instance.invoke(context, d_584.value, d_682.value) == null)
      return null;
    currentTerm = subtract$Transformation$From$Bound_0_1.instance.invoke(context, d_584.value, d_682.value);
    if(currentTerm == null)
      return null;
    IStrategoTerm remainingBound = currentTerm;
    // g_584 must be a list. [f_584 | g_584] then rebuilds the whole right list.
    IStrategoList rightTail = Term.checkListTail(g_584.value);
    if(rightTail == null)
      return null;
    // Only the left list moves on. Left [A, B] with right [X, Y] continues as ([B], [X, Y]).
    currentTerm = termFactory.makeTuple(new IStrategoTerm[]{e_584.value, termFactory.makeListCons(f_584.value, rightTail)});
    // The rest is derived with c_682 as its path, not b_584.
    currentTerm = derive$Transformation$List$Recursive_0_2.instance.invoke(context, currentTerm, c_682.value, remainingBound);
    if(currentTerm == null)
      return null;
    h_584.value = currentTerm;
    IStrategoList rest = Term.checkListTail(h_584.value);
    if(rest == null)
      return null;
    // The removal step comes first: [d_584 | h_584].
    i_584.value = termFactory.makeListCons(d_584.value, rest);
    currentTerm = termFactory.makeListCons(i_584.value, candidates);
    return currentTerm;
  }
}
