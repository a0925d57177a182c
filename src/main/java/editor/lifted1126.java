/*
 * Evaluates the query held in v_572 through eval_0_1, with the current term as its subject, and
 * returns that result unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1126 extends Strategy 
{
  TermReference v_572; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // Evaluates the bound query with the visited subterm as subject.
    IStrategoTerm element = currentTerm;

    // An unset reference or a failed evaluation returns null, which Strategy callers treat as
    // failure.
    if (v_572.value != null)
    {
      currentTerm = eval_0_1.instance.invoke(context, v_572.value, element);
      if (currentTerm != null)
      {
        return currentTerm;
      }
    }

    return null;
  }
}
