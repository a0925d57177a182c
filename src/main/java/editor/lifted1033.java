/*
 * Ignores its input and always returns editor_2.const486, for use where a strategy must yield a
 * fixed term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1033 extends Strategy 
{
  public static final lifted1033 instance = new lifted1033();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    currentTerm = editor_2.const486;

    return currentTerm;
  }
}
