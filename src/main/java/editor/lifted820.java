/*
 * Always succeeds: it discards whatever term it receives and returns the shared constant
 * editor_2.constNil0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted820 extends Strategy 
{
  public static final lifted820 instance = new lifted820();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    // The set of the empty list is empty.
    currentTerm = editor_2.constNil0;
    return currentTerm;
  }
}
