/*
 * Applies $Transformation$List_1_0 to the current term with lifted1005 as its strategy argument,
 * sharing r_533; a failure returns null, which lifted1003 turns back into the unchanged term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1004 extends Strategy 
{
  TermReference r_533; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    lifted1005 elementStrategy = new lifted1005();
    elementStrategy.r_533 = r_533;

    currentTerm = $Transformation$List_1_0.instance.invoke(context, currentTerm, elementStrategy); 

    if (currentTerm == null)
      return null; 

    return currentTerm;
  }
}
