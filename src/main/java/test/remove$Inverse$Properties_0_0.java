/*
 * Applies $M$M_1_0 to the input with one lifted20 strategy, which reads the original input through
 * field p_128. The result of $M$M_1_0 is returned, and its failure makes this call fail.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class remove$Inverse$Properties_0_0 extends Strategy 
{ public static remove$Inverse$Properties_0_0 instance = new remove$Inverse$Properties_0_0(); 

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { lifted20 modelStrategy = null;
    context.push("removeInverseProperties_0_0");
    TermReference inputRef = new TermReference();
    // The fresh reference starts empty, so the whole input term is stored in it before lifted20 is
    // set up.
    if(inputRef.value == null)
    { inputRef.value = term;
    }
    else if(inputRef.value != term && !inputRef.value.match(term))
    { context.popOnFailure();
      return null;
    }
    modelStrategy = new lifted20();
    modelStrategy.p_128 = inputRef;
    term = $M$M_1_0.instance.invoke(context, term, modelStrategy);
    if(term != null)
    { context.popOnSuccess();
      return term;
    }
    
    context.popOnFailure();
    return null;
  }
}
