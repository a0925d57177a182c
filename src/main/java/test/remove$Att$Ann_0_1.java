/*
 * Filters the input with filter_1_0 and a lifted541 strategy that shares the key. This happens
 * only after get$Att$Ann_0_1 succeeds for that key. If the key lookup fails, the whole call fails
 * and nothing is filtered.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Att$Ann_0_1 extends Strategy 
{ public static remove$Att$Ann_0_1 instance = new remove$Att$Ann_0_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm key) 
  { TermReference keyRef = new TermReference(key);
    context.push("removeAttAnn_0_1");
    IStrategoTerm original = null;
    lifted541 filterStrategy = null;
    original = term;
    // The lookup's result is thrown away; it acts only as a guard before filtering the original
    // term.
    term = get$Att$Ann_0_1.instance.invoke(context, term, keyRef.value);
    if(term != null)
    { term = original;
      filterStrategy = new lifted541();
      // The key is wrapped in a TermReference so the strategy object reads it through field k_596.
      filterStrategy.k_596 = keyRef;
      term = filter_1_0.instance.invoke(context, term, filterStrategy);
      if(term != null)
      { context.popOnSuccess();
        return term;
      }
    }
    
    context.popOnFailure();
    return null;
  }
}
