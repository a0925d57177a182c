/*
 * Binds m_594 to the current term on first use. Later calls succeed only for a term that is
 * identical to that binding or matches it.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")final class lifted534 extends Strategy 
  { TermReference m_594;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        // The binding stays in the reference, so later calls compare against it.
        if(m_594.value == null)
          m_594.value = term;
        else if(m_594.value != term && !m_594.value.match(term))
          return null;
        return term;
      }
  }
