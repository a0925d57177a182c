package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")final class lifted511 extends Strategy 
  { TermReference u_570;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        // The input is the list of frame names; the message reported is the failed term kept in
        // u_570.
        if(u_570.value == null)
          return null;
        term = u_570.value;
        return term;
      }
  }
