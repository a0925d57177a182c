/*
 * Evaluates the query held in o_578 with the current term as subject and answers eval_0_1's
 * result, failing if the query is unbound or the evaluation fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1093 extends Strategy 
{
  /**
   * The creator must assign this reference before invoke; lifted1092 shares its own reference
   * here.
   */
  TermReference o_578; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // Evaluates the bound query with the visited subterm as subject.
    IStrategoTerm element = currentTerm;

    // An unbound query fails at once instead of being evaluated.
    if (o_578.value != null)
    {
      currentTerm = eval_0_1.instance.invoke(context, o_578.value, element);
      if (currentTerm != null)
      {
        return currentTerm;
      }
    }

    return null;
  }
}
