/*
 * Ignores its input and always returns acodaTest.const125; lifted189 uses it as the argument of
 * debug_1_0.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all") final class lifted195 extends Strategy 
  { public static final lifted195 instance = new lifted195()
   ; 
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        term = acodaTest.const125;
        return term;
      }
  }
