/*
 * Guard that succeeds only on the integer 1 and returns it. Any other integer, and any non-integer
 * term, fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")final class lifted548 extends Strategy 
  { public static final lifted548 instance = new lifted548();
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        // A maximum cardinality of 1.
        if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue())
          return term;
        // For example 0 fails, and so does the string "1", since it is not an INT term.
        return null;
      }
  }
