/*
 * Guard that succeeds only on the integer 0 and returns it. Any other integer, and any non-integer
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

@SuppressWarnings("all")final class lifted547 extends Strategy 
  { public static final lifted547 instance = new lifted547();
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        // A minimum cardinality of 0.
        if(term.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)term).intValue())
          return term;
        // For example 1 fails, and so does the string "0", since it is not an INT term.
        return null;
      }
  }
