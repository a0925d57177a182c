/*
 * Runs derive$Transformation_0_2 on the input term with the values of m_601 and k_700 as term
 * arguments; it fails before the call if either reference is still unbound.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")final class lifted572 extends Strategy 
  { TermReference m_601;
    TermReference k_700;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        // Each pair of arguments is derived in turn below the constructor's step.
        if(m_601.value == null || k_700.value == null)
          return null;
        term = derive$Transformation_0_2.instance.invoke(context, term, m_601.value, k_700.value);
        // Failure of the derivation is passed on as null.
        if(term == null)
          return null;
        return term;
      }
  }
