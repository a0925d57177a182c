/*
 * Acts as a test: it succeeds, returning the original input, only when m3$Component2schema_0_2
 * with target and source yields a two-element tuple whose second element is an empty list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class EmptyRestSchemaCall extends Strategy 
{ 
  TermReference target;
  TermReference source;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    IStrategoTerm s0_0 = null;
    s0_0 = current;
    current = m3$Component2schema_0_2.instance.invoke(context, current, target.value, source.value);
    if(current == null) return null;
    // A tuple of another size, a non-tuple, or a non-empty second element all fall through to
    // null.
    if(current.getTermType() == IStrategoTerm.TUPLE &&
       current.getSubtermCount() == 2)
    {
      current = current.getSubterm(1);
      if(current.getTermType() == IStrategoTerm.LIST &&
         ((IStrategoList)current).isEmpty())
      {
        current = s0_0;
        return current;
      }
    }
    return null;
  }
}
