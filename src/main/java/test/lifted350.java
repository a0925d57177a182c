/*
 * Applies replace$Spoofax$Optional$Lists_0_0 under try: its result is kept on success, and
 * otherwise the saved input in tmpt_0 is returned, so a failure never propagates.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")final class lifted350 extends Strategy 
  { public static final lifted350 instance = new lifted350()
   ; 
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        IStrategoTerm tmpt_0 = term;
        term = replace$Spoofax$Optional$Lists_0_0.instance.invoke(context, term);
        if(term == null)
          term = tmpt_0;
        return term;
      }
  }
