/*
 * Returns the current term unchanged only when it equals the bound p_544; an unbound p_544 or any
 * difference makes invoke fail.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")final class lifted481 extends Strategy 
  { TermReference p_544;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        // The transformed model must equal p_544.
        if(p_544.value == null)
          return null;
        // The identity comparison is tried before the structural match.
        if(p_544.value != term && !p_544.value.match(term))
          return null;
        return term;
      }
  }
