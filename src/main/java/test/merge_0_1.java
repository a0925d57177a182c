/*
 * Appends q_242 to the end of a chain of Step and AbbrStep terms. It tries the Step rule, then the
 * AbbrStep rule, then the fallback that wraps the term as Step(term, q_242); the recursion between
 * these rules stops at the first term that is neither Step nor AbbrStep.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge_0_1 extends Strategy 
{ 
  public static merge_0_1 instance = new merge_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm q_242)
  {
    context.push("merge_0_1");
    IStrategoTerm saved_term1 = term;
      term = merge$Step_0_1.instance.invoke(context, term, q_242);
      if(term==null){
        term = saved_term1;
        IStrategoTerm saved_term3 = term;
        term = merge$Abbr$Step_0_1.instance.invoke(context, term, q_242);
        if(term==null){
          // Each rule receives the original term, saved before the previous attempt.
          term = merge$Any_0_1.instance.invoke(context, saved_term3, q_242);
          if(term==null){
            context.popOnFailure();
            return null;
          }
        }
      }
    context.popOnSuccess();
    return term;
  }

}
