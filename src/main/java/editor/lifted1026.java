/*
 * Ignores its input and always returns editor_2.const484, for use where a strategy must yield a
 * fixed term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1026 extends Strategy 
{
  public static final lifted1026 instance = new lifted1026();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    currentTerm = editor_2.const484;

    return currentTerm;
  }
}
