/*
 * Tries simplify$A$Path_0_0 once and falls back to the unchanged input when it fails, so this
 * strategy never fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")final class lifted551 extends Strategy 
  { public static final lifted551 instance = new lifted551()
   ; 
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        // The input is kept for the fallback.
        IStrategoTerm tmpt_0 = term;
        term = simplify$A$Path_0_0.instance.invoke(context, term);
        if(term == null)
          term = tmpt_0;
        return term;
      }
  }
