/*
 * Delegates to derive$Transformation$Id_0_1 with the term held in u_581 as its extra argument;
 * that strategy's result, or its failure as null, passes straight through.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1159 extends Strategy 
{
  TermReference u_581;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    // Identity: equal sides need no transformation.
    currentTerm = derive$Transformation$Id_0_1.instance.invoke(context, currentTerm, u_581.value);
    if(currentTerm == null)
      return null;
    return currentTerm;
  }
}
