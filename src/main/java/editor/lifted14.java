/*
 * Calls reset$Index_0_0 only for its effect. Its result is discarded and the input is returned
 * unchanged, or null if the reset fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted14 extends Strategy 
{
  public static final lifted14 instance = new lifted14();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    IStrategoTerm input = currentTerm;
    // The index rule is reset.
    currentTerm = reset$Index_0_0.instance.invoke(context, currentTerm);
    if(currentTerm == null)
      return null;
    currentTerm = input;
    return currentTerm;
  }
}
