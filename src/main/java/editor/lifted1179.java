/*
 * Calls webdsl_app_root_0_0 on the input only for its effect or its success. Its result is
 * discarded and the input is returned unchanged, or null if the call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1179 extends Strategy 
{
  public static final lifted1179 instance = new lifted1179();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    IStrategoTerm input = currentTerm;
    // The web application's root directory.
    currentTerm = webdsl_app_root_0_0.instance.invoke(context, currentTerm);
    if(currentTerm == null)
      return null;
    currentTerm = input;
    return currentTerm;
  }
}
