/*
 * Runs lifted573 on the input term after wiring its references to this object's references, with
 * o_700 shared under the same name.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")final class lifted576 extends Strategy 
  { TermReference n_603;
    TermReference q_603;
    TermReference e_603;
    TermReference o_700;
    TermReference p_603;
    TermReference r_603;
    TermReference m_603;
    TermReference f_603;
    TermReference i_603;
    TermReference g_603;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        // The heads are changed in place, as in lifted573.
        lifted573 lifted5730 = new lifted573();
        // A fresh lifted573 is made on each call, but the TermReference objects themselves are
        // shared. As a result, the bindings it makes to d_606, a_606 and b_606 land in i_603,
        // f_603 and g_603, where later strategies can read them.
        lifted5730.i_606 = n_603;
        lifted5730.l_606 = q_603;
        lifted5730.z_605 = e_603;
        lifted5730.o_700 = o_700;
        lifted5730.k_606 = p_603;
        lifted5730.m_606 = r_603;
        lifted5730.h_606 = m_603;
        lifted5730.a_606 = f_603;
        lifted5730.d_606 = i_603;
        lifted5730.b_606 = g_603;
        return lifted5730.invoke(context, term);
      }
  }
