/*
 * Returns its input unchanged and never fails. The field u_699 is never read, so binding it has no
 * effect on the result.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")final class lifted524 extends Strategy 
  { TermReference u_699;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        // The second pass leaves every node as it is.
        return term;
      }
  }
