/*
 * Discards the current term and always returns the constant constNew_testA_14 from acodaTest, so
 * every input yields the same fixed term.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")final class lifted457 extends Strategy 
  { public static final lifted457 instance = new lifted457()
   ; 
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        term = acodaTest.constNew_testA_14;
        return term;
      }
  }
