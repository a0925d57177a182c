/*
 * Calls webdsl_load_properties_0_0 on the input only for its effect. Its result is discarded and
 * the input is returned unchanged, or null if loading fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted19 extends Strategy 
{
  public static final lifted19 instance = new lifted19();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    IStrategoTerm input = currentTerm;
    // The settings are read into the Property rules.
    currentTerm = webdsl_load_properties_0_0.instance.invoke(context, currentTerm);
    if(currentTerm == null)
      return null;
    currentTerm = input;
    return currentTerm;
  }
}
