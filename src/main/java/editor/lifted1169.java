/*
 * Builds one candidate in which the heads of the two lists are matched with each other, then
 * pushes it onto the candidate list that comes in as input. Every TermReference field must be set
 * before invoke. An unset value, a non-list input or any step that fails makes invoke return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;

final class lifted1169 extends Strategy 
{
  TermReference c_584;
  TermReference f_584;
  TermReference t_583;
  TermReference d_682;
  TermReference e_584;
  TermReference g_584;
  TermReference b_584;
  TermReference u_583;
  TermReference x_583;
  TermReference v_583;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    ITermFactory termFactory = context.getFactory();
    // Consume: the left head becomes the right head (derived at the consume path), and the tails
    // go on from the next index. The candidate goes in front of the candidates.
    IStrategoList candidates = Term.checkListTail(currentTerm);
    if(candidates == null || c_584.value == null || f_584.value == null || t_583.value == null || d_682.value == null
        || e_584.value == null || g_584.value == null || b_584.value == null)
      return null;
    currentTerm = termFactory.makeTuple(new IStrategoTerm[]{c_584.value, f_584.value});
    // The head pair (c_584, f_584) is derived with t_583 and d_682. If no derivation comes back,
    // this candidate is dropped.
    currentTerm = derive$Transformation_0_2.instance.invoke(context, currentTerm, t_583.value, d_682.value);
    if(currentTerm == null)
      return null;
    u_583.value = currentTerm;
    // subtract$Transformation$From$Bound takes u_583 off d_682. The tails are bounded by the
    // remainder, not by d_682.
    currentTerm = subtract$Transformation$From$Bound_0_1.instance.invoke(context, u_583.value, d_682.value);
    if(currentTerm == null)
      return null;
    IStrategoTerm remainingBound = currentTerm;
    currentTerm = termFactory.makeTuple(new IStrategoTerm[]{e_584.value, g_584.value});
    // For left [A, B] and right [X, Y], the tails ([B], [Y]) continue from here with path b_584.
    currentTerm = derive$Transformation$List$Recursive_0_2.instance.invoke(context, currentTerm, b_584.value, remainingBound);
    if(currentTerm == null)
      return null;
    v_583.value = currentTerm;
    // conc joins the two lists: u_583 [t1] and v_583 [t2, t3] give x_583 [t1, t2, t3]. Both must
    // be lists, or the call fails.
    currentTerm = conc_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{u_583.value, v_583.value}));
    if(currentTerm == null)
      return null;
    x_583.value = currentTerm;
    currentTerm = termFactory.makeListCons(x_583.value, candidates);
    return currentTerm;
  }
}
