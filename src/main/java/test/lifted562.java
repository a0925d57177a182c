/*
 * Hands the current term and the value of f_700 to derive$Transformation$Id_0_1. The outcome,
 * success or failure, is returned as it stands.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")final class lifted562 extends Strategy 
  {
    TermReference f_700;

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        // Identity: equal sides need no transformation.
        term = derive$Transformation$Id_0_1.instance.invoke(context, term, f_700.value);
        if(term == null)
          return null;
        return term;
      }
  }
