package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")final class lifted325 extends Strategy 
  { TermReference p_691;
    TermReference w_274;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        // A child whose first subterm is the attribute named p_691; the child is bound to w_274.
        lifted320 lifted3200 = new lifted320();
        lifted3200.p_691 = p_691;
        lifted3200.e_275 = w_274;
        return lifted3200.invoke(context, term);
      }
  }
