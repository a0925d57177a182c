/*
 * Calls webdsl_app_root_0_0 on the input only for its effect or its success. The directory it
 * yields is discarded and the input comes back unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted21 extends Strategy 
{
  public static final lifted21 instance = new lifted21();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    IStrategoTerm input = currentTerm;
    // The web application's root directory, from the settings.
    currentTerm = webdsl_app_root_0_0.instance.invoke(context, currentTerm);
    if(currentTerm == null)
      return null;
    currentTerm = input;
    return currentTerm;
  }
}
