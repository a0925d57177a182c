/*
 * Each call drops its input and returns the shared constant acodaTest.constNew_testA_6, reached
 * through the single static instance.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")final class lifted80 extends Strategy 
  { public static final lifted80 instance = new lifted80()
   ; 
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        term = acodaTest.constNew_testA_6;
        return term;
      }
  }
