/*
 * Ignores the given term and answers with the shared constant acodaTest.constNew_testA_5, the same
 * object for every invocation.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")final class lifted78 extends Strategy 
  { public static final lifted78 instance = new lifted78()
   ; 
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        term = acodaTest.constNew_testA_5;
        return term;
      }
  }
