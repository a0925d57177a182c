/*
 * Applies lifted432 under try: its result is returned when it succeeds, and the original input
 * kept in tmpt_0 when it fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")final class lifted431 extends Strategy 
  { public static final lifted431 instance = new lifted431()
   ; 
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        IStrategoTerm tmpt_0 = term;
        term = lifted432.instance.invoke(context, term);
        if(term == null)
          term = tmpt_0;
        return term;
      }
  }
