package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;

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
        ITermFactory factory = context.getFactory();
        IStrategoTerm candidates = term;
        // The heads are changed in place: x is derived into y below the consume step, kept when
        // bound$On$Weight_0_1 accepts it as it does removals and additions, and the tails follow
        // at the next index with the bound that is left. The candidate is added in
        // front of the candidates found so far.
        if(n_603.value == null || q_603.value == null || e_603.value == null || o_700.value == null)
          return null;
        term = derive$Transformation_0_2.instance.invoke(context, factory.makeTuple(n_603.value, q_603.value), e_603.value, o_700.value);
        if(term == null)
          return null;
        if(i_603.value == null)
          i_603.value = term;
        else if(i_603.value != term && !i_603.value.match(term))
          return null;
        if(bound$On$Weight_0_1.instance.invoke(context, i_603.value, o_700.value) == null)
          return null;
        term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, i_603.value, o_700.value);
        if(term == null)
          return null;
        if(f_603.value == null)
          f_603.value = term;
        else if(f_603.value != term && !f_603.value.match(term))
          return null;
        if(p_603.value == null || r_603.value == null || m_603.value == null)
          return null;
        term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, factory.makeTuple(p_603.value, r_603.value), m_603.value, f_603.value);
        if(term == null)
          return null;
        if(g_603.value == null)
          g_603.value = term;
        else if(g_603.value != term && !g_603.value.match(term))
          return null;
        term = conc_0_0.instance.invoke(context, factory.makeTuple(i_603.value, g_603.value));
        if(term == null)
          return null;
        IStrategoList rest = Term.checkListTail(candidates);
        if(rest == null)
          return null;
        term = factory.makeListCons(term, rest);
        return term;
      }
  }
