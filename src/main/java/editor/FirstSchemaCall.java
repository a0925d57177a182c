/*
 * Runs m3$Component2schema_0_2 on the current term with the target and source values, then passes
 * that result to fst_0_0 and returns its output; null from either call means failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import test.fst_0_0;

final class FirstSchemaCall extends Strategy 
{ 
  TermReference target;
  TermReference source;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    current = m3$Component2schema_0_2.instance.invoke(context, current, target.value, source.value);
    if(current == null) return null;
    current = fst_0_0.instance.invoke(context, current);
    if(current == null) return null;
    return current;
  }
}
