/*
 * Evaluates a locator path against the input model with apath_eval_0_1, then removes every term it
 * yields from that model with remove$All$From$Model_0_1.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$At$Locator_0_1 extends Strategy 
{ public static remove$At$Locator_0_1 instance = new remove$At$Locator_0_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm locator) { 
    context.push("removeAtLocator_0_1");
    IStrategoTerm model = null;
    // The input is kept here because term is overwritten by the path result.
    model = term;
    term = apath_eval_0_1.instance.invoke(context, term, locator);
    // If evaluation fails, errf_0_1 is called with the locator and acodaTest.const293. Only when
    // that call also fails does this strategy fail; otherwise its result is used as the list to
    // remove.
    if(term == null)
    { IStrategoTerm failedLocator = null;
      failedLocator = locator;
      term = errf_0_1.instance.invoke(context, failedLocator, acodaTest.const293);
      if(term == null)
      { context.popOnFailure();
        return null;
      }
    }
    term = remove$All$From$Model_0_1.instance.invoke(context, term, model);
    if(term != null)
    { context.popOnSuccess();
      return term;
    }
    
    context.popOnFailure();
    return null;
  }
}
