/*
 * Computes a weight by trying `custom$Weight_0_0` first and falling back to `default$Weight_0_0`,
 * returning null only when both fail.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class compute$Weight_0_0 extends Strategy 
{ 
  public static compute$Weight_0_0 instance = new compute$Weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm termuncoerced) 
  {
    IStrategoTerm prevTerm;
    context.push("computeWeight_0_0");
    // A failed custom attempt returns null, so the input is saved here to hand to the default
    // strategy.
    prevTerm = termuncoerced;
    termuncoerced = custom$Weight_0_0.instance.invoke(context, termuncoerced);
    if (termuncoerced == null)
    { termuncoerced = default$Weight_0_0.instance.invoke(context, prevTerm);
      if (termuncoerced == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return termuncoerced;
  } 
}
