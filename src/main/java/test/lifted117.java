package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * o_237 keeps its value across calls, so the first term seen fixes what every later term must
 * match.
 */
@SuppressWarnings("all")final class lifted117 extends Strategy 
  { TermReference o_237;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        // bind on first use, otherwise the term has to match the bound one
        if (o_237.value == null)
      {
        o_237.value = term;
      }
    else
      {
        // The identity check avoids a structural match. On success the input is returned
        // unchanged.
        if (o_237.value != term && !o_237.value.match(term))
          {
            return null;
          }
      }
    return term;
      }
  }
