/*
 * Handles one AbbrStep link when appending to a chain. It keeps the first child, passes the second
 * child and the appended term to merge_0_1, then rebuilds AbbrStep around the result.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge$Abbr$Step_0_1 extends Strategy 
{ 
  public static merge$Abbr$Step_0_1 instance = new merge$Abbr$Step_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm w_242)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("mergeAbbrStep_0_1");
      IStrategoTerm x_242 = null;
      IStrategoTerm y_242 = null;
      IStrategoConstructor t = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      // Any other term fails here, which lets merge_0_1 try its next rule.
      if(t==acodaTest._consAbbrStep_2){
        x_242 = term.getSubterm(0);
        y_242 = term.getSubterm(1);
      }
      else{
        context.popOnFailure();
        return null;
      }
    term = y_242;
    // Recursion follows only the second child, so the appended term ends up at the far end of the
    // chain. For example, AbbrStep(a, x) merged with q gives AbbrStep(a, Step(x, q)) when x is
    // neither Step nor AbbrStep.
    term = merge_0_1.instance.invoke(context, term, w_242);
    if(term==null){
      context.popOnFailure();
      return null;
    }
      term =
            termFactory.makeAppl(
               acodaTest._consAbbrStep_2
               ,
                    x_242
                    ,
                    term);
    context.popOnSuccess();
    return term;
  }

}
