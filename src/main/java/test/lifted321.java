package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")final class lifted321 extends Strategy 
  { TermReference p_691;
    TermReference c_275;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        // A child whose first subterm is the attribute named p_691; the child is bound to c_275.
        lifted320 lifted3200 = new lifted320();
        lifted3200.p_691 = p_691;
        lifted3200.e_275 = c_275;
        return lifted3200.invoke(context, term);
      }
  }
