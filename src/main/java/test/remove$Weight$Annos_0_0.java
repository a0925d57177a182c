/*
 * Applies lifted460 to the input and then to its subterms in a top-down traversal via topdown_1_0,
 * and returns the rewritten term. If the strategy fails at any node visited, the traversal fails
 * and so does this call.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class remove$Weight$Annos_0_0 extends Strategy 
{ public static remove$Weight$Annos_0_0 instance = new remove$Weight$Annos_0_0(); 

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    context.push("removeWeightAnnos_0_0");
    term = topdown_1_0.instance.invoke(context, term, lifted460.instance);
    if(term != null)
    { context.popOnSuccess();
      return term;
    }
    
    context.popOnFailure();
    return null;
  }
}
