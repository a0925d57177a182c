/*
 * Applies localize_first_transformation_0_0 again and again through the library repeat until it
 * fails, and returns the last result. If it never succeeds, the input comes back.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.repeat_1_0;

@SuppressWarnings("all")final class lifted156 extends Strategy 
  { public static final lifted156 instance = new lifted156()
   ; 
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        term = repeat_1_0.instance.invoke(context, term, localize_first_transformation_0_0.instance);
        if(term == null)
          return null;
        return term;
      }
  }
