/*
 * Keeps an integer term as it is and fails on every other term type, so it doubles as a check that
 * the term is an INT.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")final class lifted341 extends Strategy 
  { public static final lifted341 instance = new lifted341();
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        // Each character code passes as it is.
        if(term.getTermType() != IStrategoTerm.INT)
          return null;
        return term;
      }
  }
