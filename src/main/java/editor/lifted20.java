/*
 * Calls webdsl_app_name_0_0 on the input only for its effect or its success. The name it yields is
 * discarded and the input comes back unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted20 extends Strategy 
{
  public static final lifted20 instance = new lifted20();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    IStrategoTerm input = currentTerm;
    // The web application's name, from the settings.
    currentTerm = webdsl_app_name_0_0.instance.invoke(context, currentTerm);
    if(currentTerm == null)
      return null;
    currentTerm = input;
    return currentTerm;
  }
}
