/*
 * Runs lifted574 on the input term after wiring its references to this object's references, with
 * o_700 shared under the same name.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")final class lifted577 extends Strategy 
  { TermReference n_603;
    TermReference q_603;
    TermReference o_700;
    TermReference p_603;
    TermReference r_603;
    TermReference m_603;
    TermReference j_603;
    TermReference k_603;
    TermReference l_603;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        // y is inserted at the index path, before x, as in lifted574.
        lifted574 lifted5740 = new lifted574();
        // A fresh lifted574 is made on each call, but the TermReference objects are shared. As a
        // result, the bindings it makes to e_606, f_606 and g_606 appear in j_603, k_603 and
        // l_603.
        lifted5740.i_606 = n_603;
        lifted5740.l_606 = q_603;
        lifted5740.o_700 = o_700;
        lifted5740.k_606 = p_603;
        lifted5740.m_606 = r_603;
        lifted5740.h_606 = m_603;
        lifted5740.e_606 = j_603;
        lifted5740.f_606 = k_603;
        lifted5740.g_606 = l_603;
        return lifted5740.invoke(context, term);
      }
  }
