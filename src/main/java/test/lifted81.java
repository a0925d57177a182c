/*
 * Strategy that ignores its input term and answers the term held in acodaTest.constNew_testA_7,
 * through the shared instance.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")final class lifted81 extends Strategy 
  { public static final lifted81 instance = new lifted81()
   ; 
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        term = acodaTest.constNew_testA_7;
        return term;
      }
  }
