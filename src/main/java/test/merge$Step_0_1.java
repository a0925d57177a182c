/*
 * Handles a Step link when appending to a chain. The first child is kept, the second child is
 * merged with r_242 through merge_0_1, and Step is rebuilt around the result.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge$Step_0_1 extends Strategy 
{ 
  public static merge$Step_0_1 instance = new merge$Step_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm r_242)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("mergeStep_0_1");
      IStrategoTerm s_242 = null;
      IStrategoTerm t_242 = null;
      IStrategoConstructor t = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      // Non-Step input fails, so merge_0_1 can fall back to its other rules.
      if(t==acodaTest._consStep_2){
        s_242 = term.getSubterm(0);
        t_242 = term.getSubterm(1);
      }
      else{
        context.popOnFailure();
        return null;
      }
    term = t_242;
    // Example: Step(a, Step(b, c)) merged with q walks down two links and gives Step(a, Step(b,
    // Step(c, q))).
    term = merge_0_1.instance.invoke(context, term, r_242);
    if(term==null){
      context.popOnFailure();
      return null;
    }
      term =
            termFactory.makeAppl(
               acodaTest._consStep_2
               ,
                    s_242
                    ,
                    term);
    context.popOnSuccess();
    return term;
  }

}
