/*
 * Calls col$Name_0_1 on the current term with target's value, read at each invocation, and returns
 * its result, or null when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class ColumnNameCall extends Strategy 
{ 
  TermReference target;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    current = col$Name_0_1.instance.invoke(context, current, target.value);
    if(current == null) return null;
    return current;
  }
}
