/*
 * Runs a closure holding the strategy n_586 and the term m_586 on the current term inside try_1_0.
 * try_1_0 returns the term unchanged when the closure fails, and the result of that call is
 * returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

public class add$If$Successful_1_1 extends Strategy 
{ 
  
  public static add$If$Successful_1_1 instance = new add$If$Successful_1_1();


  
  public IStrategoTerm invoke(Context context, IStrategoTerm original, Strategy n_586, IStrategoTerm m_586_0)
  {
    TermReference m_586_1 = new TermReference(m_586_0);
    context.push("addIfSuccessful_1_1");
    lifted1172 l = new lifted1172();
    l.n_586 = n_586;
    l.m_586 = m_586_1;
    IStrategoTerm
    result = try_1_0.instance.invoke(context, original, l);
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }
}
