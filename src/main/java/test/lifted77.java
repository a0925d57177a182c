/*
 * Returns acodaTest.constNew_testA_4 regardless of the input term, so repeated calls hand back one
 * shared term object.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")final class lifted77 extends Strategy 
  { public static final lifted77 instance = new lifted77()
   ; 
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        term = acodaTest.constNew_testA_4;
        return term;
      }
  }
