/*
 * Rewrites the input with a top-down traversal from topdown_1_0, using a lifted493 strategy that
 * holds the target through field n_549. The traversal's result is returned, and the call fails
 * whenever the traversal fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class remove$From$Model_0_1 extends Strategy 
{ public static remove$From$Model_0_1 instance = new remove$From$Model_0_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm target) 
  { lifted493 topdownStrategy = null;
    // The target is wrapped in a TermReference so the strategy object can share it.
    TermReference targetRef = new TermReference(target);
    context.push("removeFromModel_0_1");
    topdownStrategy = new lifted493();
    topdownStrategy.n_549 = targetRef;
    term = topdown_1_0.instance.invoke(context, term, topdownStrategy);
    if(term != null)
    { context.popOnSuccess();
      return term;
    }
    
    context.popOnFailure();
    return null;
  }
}
