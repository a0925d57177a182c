/*
 * Resolves a path in the input term with apath_eval_0_1, then calls insert_all_before_0_2 on the
 * original term with the inserted argument and the resolved result. If the path does not resolve,
 * errf_0_1 is called on the path, and its result takes the resolved value's place.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class add$At$Locator_0_2 extends Strategy 
{ 
  public static add$At$Locator_0_2 instance = new add$At$Locator_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path, IStrategoTerm inserted) 
  { 
    context.push("addAtLocator_0_2");
    IStrategoTerm original;

    // Kept because term is overwritten by the path lookup, and insertion works on the input.
    original = term;
    term = apath_eval_0_1.instance.invoke(context, term, path);
    if (term == null)
    { // report the path that could not be resolved
      term = errf_0_1.instance.invoke(context, path, acodaTest.const293);
      if (term == null)
      { context.popOnFailure();
        return null;
      }
    }

    term = insert_all_before_0_2.instance.invoke(context, original, inserted, term);
    if (term == null)
    { context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
