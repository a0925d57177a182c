/*
 * Applies $Type_3_0 to the input with identity for its first two strategy arguments and a lifted24
 * strategy for the third. That strategy gets the input term through field r_128 and the properties
 * through field q_128, both held in TermReferences. The call fails when $Type_3_0 fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;

public class remove$Inverse$Properties$T_0_1 extends Strategy 
{ public static remove$Inverse$Properties$T_0_1 instance = new remove$Inverse$Properties$T_0_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm properties) 
  { lifted24 typeStrategy = null;
    TermReference propertiesRef = new TermReference(properties);
    context.push("removeInversePropertiesT_0_1");
    TermReference inputRef = new TermReference();
    // The reference is created empty, so the input term is bound into it before the strategy
    // object is built.
    if(inputRef.value == null)
    { inputRef.value = term;
    }
    else if(inputRef.value != term && !inputRef.value.match(term))
    { context.popOnFailure();
      return null;
    }
    typeStrategy = new lifted24();
    typeStrategy.r_128 = inputRef;
    typeStrategy.q_128 = propertiesRef;
    // _Id.instance returns its input unchanged for the two arguments that need no work.
    term = $Type_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, typeStrategy);
    if(term != null)
    { context.popOnSuccess();
      return term;
    }
    
    context.popOnFailure();
    return null;
  }
}
