/*
 * Forwards the current term with the present values of target and component to
 * m3$Component2schema_0_2 and returns that result unchanged; a null result signals failure to the
 * caller.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class ComponentSchemaCall extends Strategy 
{ 
  TermReference target;
  TermReference component;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    current = m3$Component2schema_0_2.instance.invoke(context, current, target.value, component.value);
    if(current == null) return null;
    return current;
  }
}
