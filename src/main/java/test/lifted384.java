package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")final class lifted384 extends Strategy 
  { public static final lifted384 instance = new lifted384()
   ; 
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        IStrategoTerm tmpt_0 = term;
        // Left choice under try: rewrite$Plural$Plus_0_0 runs on the original term only when
        // rewrite$Plural_0_0 fails, and the term stays as it is when both fail.
        term = rewrite$Plural_0_0.instance.invoke(context, term);
        if(term == null)
          {
            term = tmpt_0;
            term = rewrite$Plural$Plus_0_0.instance.invoke(context, term);
            if(term == null)
              term = tmpt_0;
          }
        return term;
      }
  }
