package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")final class lifted510 extends Strategy 
  { TermReference d_571;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        // The input is the list of frame names; the message reported is the failed term kept in
        // d_571.
        if(d_571.value == null)
          return null;
        term = d_571.value;
        return term;
      }
  }
