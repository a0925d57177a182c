/*
 * Succeeds with the pair unchanged when it is a 2-tuple and att$Name_0_0 gives matching names for
 * both elements. r_471 must be bound, but its value is never used.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted908 extends Strategy 
{
  TermReference r_471;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    // The pair (a, b) of attributes counts as one attribute when both have the same name.
    if(currentTerm.getTermType() != IStrategoTerm.TUPLE || currentTerm.getSubtermCount() != 2 || r_471.value == null)
      return null;
    // A failure on either element fails the whole check.
    IStrategoTerm first = att$Name_0_0.instance.invoke(context, currentTerm.getSubterm(0));
    if(first == null)
      return null;
    IStrategoTerm second = att$Name_0_0.instance.invoke(context, currentTerm.getSubterm(1));
    // match compares structurally, so equal names on distinct attribute terms still pass.
    if(second == null || !first.match(second))
      return null;
    return currentTerm;
  }
}
