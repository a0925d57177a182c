/*
 * Collects the attributes of p_680 with type$Atts_0_0, keeps those that pass a filter closure, and
 * hands that list to add$Object$Uniquely_0_4, with the current term as the object and o_680 as the
 * model. The filter closures lifted957, lifted958 and lifted959 are tried in order, each after a
 * fresh call to type$Atts_0_0. The first chain that succeeds gives the result, and the strategy
 * fails only if all three chains fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class add$Object$Uniquely_0_3 extends Strategy 
{ 
  
  public static add$Object$Uniquely_0_3 instance = new add$Object$Uniquely_0_3();


  
  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm o_680, IStrategoTerm p_680, IStrategoTerm q_680)
  {
    context.push("addObjectUniquely_0_3");
    IStrategoTerm
    left0 = null;
    left0 = type$Atts_0_0.instance.invoke(context, p_680);
    if(left0 == null || (left0 = filter_1_0.instance.invoke(context, left0, lifted957.instance)) == null
        || (left0 = add$Object$Uniquely_0_4.instance.invoke(context, left0, original, o_680, p_680, q_680)) == null)
    {
      left0 = type$Atts_0_0.instance.invoke(context, p_680);
      if(left0 == null || (left0 = filter_1_0.instance.invoke(context, left0, lifted958.instance)) == null
          || (left0 = add$Object$Uniquely_0_4.instance.invoke(context, left0, original, o_680, p_680, q_680)) == null)
      {
        left0 = type$Atts_0_0.instance.invoke(context, p_680);
        if(left0 == null || (left0 = filter_1_0.instance.invoke(context, left0, lifted959.instance)) == null
            || (left0 = add$Object$Uniquely_0_4.instance.invoke(context, left0, original, o_680, p_680, q_680)) == null)
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    context.popOnSuccess();
    return left0;
  }
}
