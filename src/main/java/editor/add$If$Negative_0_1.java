/*
 * Adds z_677 to the current number when lt_0_0 finds it below editor_2.const27, and otherwise
 * returns the number unchanged. When the comparison succeeds, an input of -2 with z_677 = 10 gives
 * 8.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.lt_0_0;

public class add$If$Negative_0_1 extends Strategy 
{ 
  
  public static add$If$Negative_0_1 instance = new add$If$Negative_0_1();


  
  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm z_677)
  {
    ITermFactory factory = context.getFactory();
    context.push("addIfNegative_0_1");
    IStrategoTerm
    left0 = null;
    // lt_0_0 takes a pair and succeeds only when the first element is less than the second.
    left0 = lt_0_0.instance.invoke(context, factory.makeTuple(original, editor_2.const27));
    if(left0 == null)
    {
      left0 = original;
    }
    else
    {
      // If add_0_0 fails, the comparison and the addition are run once more; only a second failed
      // addition makes the whole strategy fail.
      left0 = add_0_0.instance.invoke(context, factory.makeTuple(z_677, original));
      if(left0 == null)
      {
        left0 = lt_0_0.instance.invoke(context, factory.makeTuple(original, editor_2.const27));
        if(left0 == null)
        {
          left0 = original;
        }
        else
        {
          left0 = add_0_0.instance.invoke(context, factory.makeTuple(z_677, original));
          if(left0 == null)
          {
            context.popOnFailure();
            return null;
          }
        }
      }
    }
    context.popOnSuccess();
    return left0;
  }
}
