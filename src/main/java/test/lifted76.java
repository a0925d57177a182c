/*
 * Replaces whatever term it receives with the shared constant acodaTest.constNew_testA_3,
 * returning that same object on every call.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")final class lifted76 extends Strategy 
  { public static final lifted76 instance = new lifted76()
   ; 
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        term = acodaTest.constNew_testA_3;
        return term;
      }
  }
