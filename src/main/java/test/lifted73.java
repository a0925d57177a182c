/*
 * Discards its input term and returns the shared constant acodaTest.constNew_testA_1 on every
 * call, through the single static instance.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")final class lifted73 extends Strategy 
  { public static final lifted73 instance = new lifted73()
   ; 
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        term = acodaTest.constNew_testA_1;
        return term;
      }
  }
