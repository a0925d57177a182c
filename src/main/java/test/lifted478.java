package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")final class lifted478 extends Strategy 
  { TermReference n_544;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        // The test name: the first term argument, whatever the current term.
        if(n_544.value == null)
          return null;
        term = n_544.value;
        return term;
      }
  }
