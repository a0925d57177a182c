/*
 * Hands the term to replace$Escapes_0_0 and returns its result, failing with null when that
 * strategy fails; the shared instance keeps no state between calls.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted941 extends Strategy 
{
  public static final lifted941 instance = new lifted941();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    // The escapes in one result's characters are replaced.
    currentTerm = replace$Escapes_0_0.instance.invoke(context, currentTerm);
    if(currentTerm == null)
      return null;
    return currentTerm;
  }
}
