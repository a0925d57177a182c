/*
 * Wraps lifted1004 in try_1_0, so the current term comes back unchanged when the list
 * transformation fails; r_533 is passed down to the nested strategies.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1003 extends Strategy 
{
  TermReference r_533; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // Each invocation builds a new lifted1004 that shares the same r_533 reference.
    lifted1004 transformStrategy = new lifted1004();
    transformStrategy.r_533 = r_533;

    currentTerm = try_1_0.instance.invoke(context, currentTerm, transformStrategy); 

    if (currentTerm == null)
      return null; 

    return currentTerm;
  }
}
