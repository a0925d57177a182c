/*
 * Calls webdsl_database_url_0_0 on the input only for its effect or its success. Its result is
 * discarded and the input is returned unchanged, or null if the call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1180 extends Strategy 
{
  public static final lifted1180 instance = new lifted1180();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    IStrategoTerm input = currentTerm;
    // The web application's database url.
    currentTerm = webdsl_database_url_0_0.instance.invoke(context, currentTerm);
    if(currentTerm == null)
      return null;
    currentTerm = input;
    return currentTerm;
  }
}
