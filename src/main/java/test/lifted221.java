/*
 * Ignores its input and always yields the shared constant acodaTest.constNew_testA_8, so it never
 * fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")final class lifted221 extends Strategy 
  { public static final lifted221 instance = new lifted221()
   ; 
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        term = acodaTest.constNew_testA_8;
        return term;
      }
  }
