/*
 * Sets the progress counter to const27 instead of to the current term. The setter's result is
 * discarded and the input is returned unchanged, or null if it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted15 extends Strategy 
{
  public static final lifted15 instance = new lifted15();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    IStrategoTerm input = currentTerm;
    // The progress counter starts again from const27.
    currentTerm = set$Progress$Indicator$Counter_0_0.instance.invoke(context, editor_2.const27);
    if(currentTerm == null)
      return null;
    currentTerm = input;
    return currentTerm;
  }
}
