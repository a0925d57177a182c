/*
 * Applies simplify$A$Path$Component_0_0 again and again through the library repeat, until the rule
 * stops applying. The result is the last term it produced.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.repeat_1_0;

@SuppressWarnings("all")final class lifted505 extends Strategy 
  { public static final lifted505 instance = new lifted505()
   ; 
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        term = repeat_1_0.instance.invoke(context, term, simplify$A$Path$Component_0_0.instance);
        // A null from repeat is passed on as failure.
        if(term == null)
          return null;
        return term;
      }
  }
