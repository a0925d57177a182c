/*
 * Evaluates the locator term p_530 against the current term through apath_eval_0_1, falling back
 * to errf_0_1 when that evaluation fails. It then inserts q_530 with insert_all_before_0_2, using
 * what the locator step produced.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import test.errf_0_1;

public class add$At$Locator_0_2 extends Strategy 
{ 
  
  public static add$At$Locator_0_2 instance = new add$At$Locator_0_2();


  
  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm p_530, IStrategoTerm q_530)
  {
    context.push("addAtLocator_0_2");
    IStrategoTerm
    left0 = null;
    IStrategoTerm
    right0 = null;
    left0 = original;
    right0 = p_530;
    left0 = apath_eval_0_1.instance.invoke(context, left0, right0);
    if(left0 == null)
    {
      IStrategoTerm
      left1 = null;
      IStrategoTerm
      right1 = null;
      // The fallback runs errf_0_1 with p_530 as its input term and editor_2.const474 as argument;
      // if that also fails, the whole strategy fails.
      left1 = right0;
      right1 = editor_2.const474;
      left0 = errf_0_1.instance.invoke(context, left1, right1);
      if(left0 == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    IStrategoTerm
    reuse_left0 = insert_all_before_0_2.instance.invoke(context, original, q_530, left0);
    if(reuse_left0 != null)
    {
      left0 = reuse_left0;
      context.popOnSuccess();
      return left0;
    }
    else
    {
      context.popOnFailure();
      return null;
    }
  }
}
