/*
 * Returns the result of $Transformation$Detection$Weight$Bound_0_0 on the input, or
 * acodaTest.const137 when that strategy fails, so this call never fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Weight$Bound_0_0 extends Strategy 
{ 
  public static get$Weight$Bound_0_0 instance = new get$Weight$Bound_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("getWeightBound_0_0");

    // Falls back to the default bound when none is configured
    term = $Transformation$Detection$Weight$Bound_0_0.instance.invoke(context, term);
    if(term == null)
    {
      term = acodaTest.const137;
    }

    context.popOnSuccess();
    return term;
  }
}
