/*
 * Composes the two strategy fields: the input paired with the bound p_252 goes through u_252, and
 * u_252's result, placed in the triple (s_252, result, p_252), goes through v_252, whose result is
 * returned. An unbound reference or a failing strategy makes invoke return null at that step.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")final class lifted260 extends Strategy 
  { Strategy u_252;
    Strategy v_252;
    TermReference s_252;
    TermReference p_252;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        ITermFactory factory = context.getFactory();
        IStrategoTerm t_252 = null;
        IStrategoTerm w_252 = term;
        // u_252 gets (subterm, p) and v_252 gets (s, u's result, p).
        if(p_252.value == null)
          return null;
        term = u_252.invoke(context, factory.makeTuple(w_252, p_252.value));
        if(term == null)
          return null;
        t_252 = term;
        // s_252 is checked only after u_252 has run, so u_252 runs even in calls where v_252 is
        // never reached.
        if(s_252.value == null)
          return null;
        term = v_252.invoke(context, factory.makeTuple(s_252.value, t_252, p_252.value));
        if(term == null)
          return null;
        return term;
      }
  }
