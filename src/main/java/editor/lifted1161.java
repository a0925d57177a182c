/*
 * Wraps derive$Transformation$Cons_0_2, handing it the terms held in u_581 and v_581.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1161 extends Strategy 
{
  /**
   * Both fields must be assigned before invoke, which dereferences them; their values go to the
   * callee as they are.
   */
  TermReference u_581;
  TermReference v_581;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    // Constructor by constructor: the arguments are paired and derived in turn.
    currentTerm = derive$Transformation$Cons_0_2.instance.invoke(context, currentTerm, u_581.value, v_581.value);
    if(currentTerm == null)
      return null;
    return currentTerm;
  }
}
