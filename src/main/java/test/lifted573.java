package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;

@SuppressWarnings("all")final class lifted573 extends Strategy 
  { TermReference i_606;
    TermReference l_606;
    TermReference z_605;
    TermReference o_700;
    TermReference k_606;
    TermReference m_606;
    TermReference h_606;
    TermReference a_606;
    TermReference d_606;
    TermReference b_606;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        ITermFactory factory = context.getFactory();
        IStrategoTerm candidates = term;
        // The heads are changed in place: x is derived into y below the consume step, kept when
        // bound$On$Weight_0_1 accepts it as it does removals and additions, and the tails follow
        // at the next index with the bound that is left. The candidate is added in
        // front of the candidates found so far.
        if(i_606.value == null || l_606.value == null || z_605.value == null || o_700.value == null)
          return null;
        term = derive$Transformation_0_2.instance.invoke(context, factory.makeTuple(i_606.value, l_606.value), z_605.value, o_700.value);
        if(term == null)
          return null;
        if(d_606.value == null)
          d_606.value = term;
        else if(d_606.value != term && !d_606.value.match(term))
          return null;
        if(bound$On$Weight_0_1.instance.invoke(context, d_606.value, o_700.value) == null)
          return null;
        term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, d_606.value, o_700.value);
        if(term == null)
          return null;
        if(a_606.value == null)
          a_606.value = term;
        else if(a_606.value != term && !a_606.value.match(term))
          return null;
        if(k_606.value == null || m_606.value == null || h_606.value == null)
          return null;
        term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, factory.makeTuple(k_606.value, m_606.value), h_606.value, a_606.value);
        if(term == null)
          return null;
        if(b_606.value == null)
          b_606.value = term;
        else if(b_606.value != term && !b_606.value.match(term))
          return null;
        term = conc_0_0.instance.invoke(context, factory.makeTuple(d_606.value, b_606.value));
        if(term == null)
          return null;
        IStrategoList rest = Term.checkListTail(candidates);
        if(rest == null)
          return null;
        term = factory.makeListCons(term, rest);
        return term;
      }
  }
