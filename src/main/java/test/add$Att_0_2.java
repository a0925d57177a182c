/*
 * Stores the two term arguments as references in a lifted542 closure and runs $M$M_1_0 with it on
 * the input term, returning that call's result or failure.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class add$Att_0_2 extends Strategy 
{ 
  public static add$Att_0_2 instance = new add$Att_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refFirst, IStrategoTerm refSecond) 
  { 
    // The TermReference wrappers let the closure read the arguments through its fields.
    TermReference first = new TermReference(refFirst);
    TermReference second = new TermReference(refSecond);
    context.push("addAtt_0_2");
    lifted542 lifted;

    lifted = new lifted542();
    lifted.p_596 = first;
    lifted.q_596 = second;
    term = $M$M_1_0.instance.invoke(context, term, lifted);
    if (term == null)
    { context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
