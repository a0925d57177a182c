/*
 * Wraps the given strategy and value reference in a lifted579 closure and runs it through try_1_0,
 * so a failure of the closure leaves the input term unchanged instead of failing the strategy.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

public class add$If$Successful_1_1 extends Strategy 
{ 
  public static add$If$Successful_1_1 instance = new add$If$Successful_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy, IStrategoTerm refValue) 
  { 
    TermReference value = new TermReference(refValue);
    context.push("addIfSuccessful_1_1");
    lifted579 lifted;

    lifted = new lifted579();
    lifted.p_700 = strategy;
    lifted.q_700 = value;
    // Failure is reported only when try_1_0 itself returns null.
    term = try_1_0.instance.invoke(context, term, lifted);
    if (term == null)
    { context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
