package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;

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
        ITermFactory factory = context.getFactory();
        IStrategoTerm candidates = term;
        // y is inserted at the index path, before x, and [x | xs] is compared with ys from the next
        // index on with the bound that is left.
        if(q_603.value == null || m_603.value == null || o_700.value == null || n_603.value == null || p_603.value == null || r_603.value == null)
          return null;
        term = factory.makeAppl(acodaTest._consTransformation_3, m_603.value, factory.makeAppl(acodaTest._consAddition_1, q_603.value), acodaTest.constNil0);
        term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
        if(term == null)
          return null;
        if(j_603.value == null)
          j_603.value = term;
        else if(j_603.value != term && !j_603.value.match(term))
          return null;
        if(bound$On$Weight_0_1.instance.invoke(context, j_603.value, o_700.value) == null)
          return null;
        term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, j_603.value, o_700.value);
        if(term == null)
          return null;
        if(k_603.value == null)
          k_603.value = term;
        else if(k_603.value != term && !k_603.value.match(term))
          return null;
        IStrategoList left = Term.checkListTail(p_603.value);
        if(left == null)
          return null;
        term = factory.makeTuple(factory.makeListCons(n_603.value, left), r_603.value);
        term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, m_603.value, k_603.value);
        if(term == null)
          return null;
        if(l_603.value == null)
          l_603.value = term;
        else if(l_603.value != term && !l_603.value.match(term))
          return null;
        IStrategoList tail = Term.checkListTail(l_603.value);
        IStrategoList rest = Term.checkListTail(candidates);
        if(tail == null || rest == null)
          return null;
        term = factory.makeListCons(factory.makeListCons(j_603.value, tail), rest);
        return term;
      }
  }
