/*
 * Strategy argument that passes the current term to log_0_3 with editor_2.const478 and the value
 * of t_533, then hands the result of log_0_3 to exit_0_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted1002 extends Strategy 
{
  TermReference t_533; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    IStrategoTerm input = currentTerm; 

    // log at critical severity, then exit
    currentTerm = log_0_3.instance.invoke(context, input, editor_2.constCritical0, editor_2.const478, t_533.value);

    // exit_0_0 runs only if logging succeeds, and a null from either call makes this strategy
    // fail.
    if (currentTerm != null)
    {
      currentTerm = exit_0_0.instance.invoke(context, currentTerm);

      if (currentTerm != null)
      {
        return currentTerm;
      }
    }

    return null;
  }
}
