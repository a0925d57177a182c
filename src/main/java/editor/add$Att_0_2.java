/*
 * Packs its two term arguments into a closure object and hands it to $M$M_1_0, applied to the
 * current term. The result of that call is returned unchanged, and its failure becomes this
 * strategy's failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import test.$M$M_1_0;

public class add$Att_0_2 extends Strategy 
{ 
  
  public static add$Att_0_2 instance = new add$Att_0_2();


  
  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm r_565_0, IStrategoTerm s_565_0)
  {
    TermReference r_565_1 = new TermReference(r_565_0);
    TermReference s_565_1 = new TermReference(s_565_0);
    context.push("addAtt_0_2");
    lifted1084 l = new lifted1084();
    l.r_565 = r_565_1;
    l.s_565 = s_565_1;
    IStrategoTerm
    result = $M$M_1_0.instance.invoke(context, original, l);
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }
}
