/*
 * Ignores its input and always yields the shared constant acodaTest.constNew_testA_11, so it never
 * fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")final class lifted224 extends Strategy 
  { public static final lifted224 instance = new lifted224()
   ; 
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        term = acodaTest.constNew_testA_11;
        return term;
      }
  }
