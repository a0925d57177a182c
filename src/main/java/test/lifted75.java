/*
 * The incoming term is ignored, and each invocation yields the same shared term
 * acodaTest.constNew_testA_2 through the static instance.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")final class lifted75 extends Strategy 
  { public static final lifted75 instance = new lifted75()
   ; 
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        term = acodaTest.constNew_testA_2;
        return term;
      }
  }
