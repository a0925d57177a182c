package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;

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
        ITermFactory factory = context.getFactory();
        IStrategoTerm candidates = term;
        // x is removed at the index path, and xs is compared with [y | ys] from the same
        // position, the unextended path n_700, with the bound that is left.
        if(n_603.value == null || m_603.value == null || o_700.value == null || n_700.value == null || q_603.value == null || p_603.value == null || r_603.value == null)
          return null;
        term = factory.makeAppl(acodaTest._consTransformation_3, m_603.value, factory.makeAppl(acodaTest._consRemoval_1, n_603.value), acodaTest.constNil0);
        term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
        if(term == null)
          return null;
        if(o_603.value == null)
          o_603.value = term;
        else if(o_603.value != term && !o_603.value.match(term))
          return null;
        if(bound$On$Weight_0_1.instance.invoke(context, o_603.value, o_700.value) == null)
          return null;
        term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, o_603.value, o_700.value);
        if(term == null)
          return null;
        if(s_603.value == null)
          s_603.value = term;
        else if(s_603.value != term && !s_603.value.match(term))
          return null;
        IStrategoList right = Term.checkListTail(r_603.value);
        if(right == null)
          return null;
        term = factory.makeTuple(p_603.value, factory.makeListCons(q_603.value, right));
        term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, n_700.value, s_603.value);
        if(term == null)
          return null;
        if(t_603.value == null)
          t_603.value = term;
        else if(t_603.value != term && !t_603.value.match(term))
          return null;
        IStrategoList tail = Term.checkListTail(t_603.value);
        IStrategoList rest = Term.checkListTail(candidates);
        if(tail == null || rest == null)
          return null;
        term = factory.makeListCons(factory.makeListCons(o_603.value, tail), rest);
        return term;
      }
  }
