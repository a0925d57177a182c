package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")final class lifted536 extends Strategy 
  { TermReference r_594;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        // The input is the list of frame names; the message reported is the failed term kept in
        // r_594.
        if(r_594.value == null)
          return null;
        term = r_594.value;
        return term;
      }
  }
