/*
 * Wraps derive$Transformation$List_0_2, passing the terms in u_581 and v_581 just as lifted1161
 * does for constructors.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1162 extends Strategy 
{
  TermReference u_581;
  TermReference v_581;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    // List by list: the elements are walked and derived.
    currentTerm = derive$Transformation$List_0_2.instance.invoke(context, currentTerm, u_581.value, v_581.value);
    // A null from the list derivation is returned as failure.
    if(currentTerm == null)
      return null;
    return currentTerm;
  }
}
