/*
 * Performs one detection step: it returns the first non-null result from the push-up, pull-down,
 * push and move detectors, each given the unchanged input and the value of r_533. If all four fail
 * it returns null, which ends the repeat loop in lifted1005.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1006 extends Strategy 
{
  TermReference r_533; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    IStrategoTerm input = currentTerm; 

    // try each feature detector on the input in turn
    currentTerm = detect$Push$Up$Feature_0_1.instance.invoke(context, input, r_533.value);

    // The order matters: a later detector runs only when every earlier one returned null, so
    // push-up takes precedence on a term that more than one detector could handle.
    if (currentTerm == null)
    {
      currentTerm = detect$Pull$Down$Feature_0_1.instance.invoke(context, input, r_533.value);

      if (currentTerm == null)
      {
        currentTerm = detect$Push$Feature_0_1.instance.invoke(context, input, r_533.value);

        if (currentTerm == null)
        {
          currentTerm = detect$Move$Feature_0_1.instance.invoke(context, input, r_533.value);

          if (currentTerm == null)
            return null; 
        }
      }
    }

    return currentTerm;
  }
}
