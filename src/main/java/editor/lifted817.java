/*
 * Discards its input and yields the shared empty list constNil0 for every term, so it never fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted817 extends Strategy 
{
  public static final lifted817 instance = new lifted817();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    // The set of the empty list is empty.
    currentTerm = editor_2.constNil0;
    return currentTerm;
  }
}
