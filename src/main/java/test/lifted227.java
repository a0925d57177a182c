/*
 * Ignores its input and always yields the shared constant acodaTest.constNew_testA_13, so it never
 * fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")final class lifted227 extends Strategy 
  { public static final lifted227 instance = new lifted227()
   ; 
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        term = acodaTest.constNew_testA_13;
        return term;
      }
  }
