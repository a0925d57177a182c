/*
 * Runs lifted575 on the input term after wiring its references to this object's references; o_700
 * and n_700 keep their names.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")final class lifted578 extends Strategy 
  { TermReference n_603;
    TermReference q_603;
    TermReference o_700;
    TermReference p_603;
    TermReference r_603;
    TermReference m_603;
    TermReference n_700;
    TermReference o_603;
    TermReference s_603;
    TermReference t_603;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        // x is removed at the index path, as in lifted575.
        lifted575 lifted5750 = new lifted575();
        // A fresh lifted575 is made on each call, but the TermReference objects are shared. As a
        // result, the bindings it makes to j_606, n_606 and o_606 appear in o_603, s_603 and
        // t_603.
        lifted5750.i_606 = n_603;
        lifted5750.l_606 = q_603;
        lifted5750.o_700 = o_700;
        lifted5750.k_606 = p_603;
        lifted5750.m_606 = r_603;
        lifted5750.h_606 = m_603;
        lifted5750.n_700 = n_700;
        lifted5750.j_606 = o_603;
        lifted5750.n_606 = s_603;
        lifted5750.o_606 = t_603;
        return lifted5750.invoke(context, term);
      }
  }
