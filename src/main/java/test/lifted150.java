/*
 * Applies lifted151 and falls back to the unchanged input when it fails, so this strategy never
 * returns null.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")final class lifted150 extends Strategy 
  { public static final lifted150 instance = new lifted150()
   ; 
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        IStrategoTerm tmpt_0 = term;
        term = lifted151.instance.invoke(context, term);
        if(term == null)
          term = tmpt_0;
        return term;
      }
  }
