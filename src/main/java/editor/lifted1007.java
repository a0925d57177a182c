/*
 * Ignores its input and always returns editor_2.const477; lifted1005 passes it to debug_1_0 as the
 * message term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1007 extends Strategy 
{
  public static final lifted1007 instance = new lifted1007();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    currentTerm = editor_2.const477;

    return currentTerm;
  }
}
