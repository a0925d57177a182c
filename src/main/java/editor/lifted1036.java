/*
 * Applies remove$Weight$Anno_0_0 to the current term through try_1_0, so a failure of that
 * strategy leaves the term as it was instead of failing the caller.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1036 extends Strategy 
{
  public static final lifted1036 instance = new lifted1036();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    currentTerm = try_1_0.instance.invoke(context, currentTerm, remove$Weight$Anno_0_0.instance);
    if(currentTerm == null)
      return null;
    return currentTerm;
  }
}
