/*
 * Evaluates the query held in i_578 with the current term as subject and answers eval_0_1's
 * result, failing if the query is unbound or the evaluation fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1095 extends Strategy 
{
  /**
   * This reference must be assigned before invoke, or reading its value throws.
   */
  TermReference i_578; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // Evaluates the bound query with the child as subject.
    IStrategoTerm element = currentTerm;

    // An unbound query fails at once instead of being evaluated.
    if (i_578.value != null)
    {
      currentTerm = eval_0_1.instance.invoke(context, i_578.value, element);
      if (currentTerm != null)
      {
        return currentTerm;
      }
    }

    return null;
  }
}
