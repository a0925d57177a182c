/*
 * Applies lifted129 and falls back to the unchanged input when it fails, so this strategy never
 * returns null.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")final class lifted127 extends Strategy 
  { public static final lifted127 instance = new lifted127()
   ; 
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        IStrategoTerm tmpt_0 = term;
        term = lifted129.instance.invoke(context, term);
        if(term == null)
          term = tmpt_0;
        return term;
      }
  }
