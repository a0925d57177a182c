/*
 * Builds one candidate that starts with a removal step and prepends it to the candidate list it
 * gets as input. A term built from h_606 and i_606 is weighted, must pass bound$On$Weight_0_1
 * against o_700, and is then subtracted from that bound. The recursion then runs on k_606 against
 * l_606 consed onto m_606. Each of j_606, n_606 and o_606 binds on first use and must match after
 * that, so any mismatch, unbound input or failed call returns null.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;

@SuppressWarnings("all")final class lifted575 extends Strategy 
  { TermReference i_606;
    TermReference l_606;
    TermReference o_700;
    TermReference k_606;
    TermReference m_606;
    TermReference h_606;
    TermReference n_700;
    TermReference j_606;
    TermReference n_606;
    TermReference o_606;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        ITermFactory factory = context.getFactory();
        IStrategoTerm candidates = term;
        // x is removed at the index path, and xs is compared with [y | ys] from the same
        // position, the unextended path n_700, with the bound that is left.
        if(i_606.value == null || h_606.value == null || o_700.value == null || n_700.value == null || l_606.value == null || k_606.value == null || m_606.value == null)
          return null;
        // The node has three children: h_606's value, the _consRemoval_1 application wrapping
        // i_606's value, and acodaTest.constNil0.
        term = factory.makeAppl(acodaTest._consTransformation_3, h_606.value, factory.makeAppl(acodaTest._consRemoval_1, i_606.value), acodaTest.constNil0);
        term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
        if(term == null)
          return null;
        // Bind-or-match: an unbound j_606 takes the weighted term, and a bound one must be the
        // same object or match it, or the candidate fails.
        if(j_606.value == null)
          j_606.value = term;
        else if(j_606.value != term && !j_606.value.match(term))
          return null;
        // This call is used only as a test: its result is discarded, and a null return stops the
        // candidate before the bound is reduced.
        if(bound$On$Weight_0_1.instance.invoke(context, j_606.value, o_700.value) == null)
          return null;
        term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, j_606.value, o_700.value);
        if(term == null)
          return null;
        if(n_606.value == null)
          n_606.value = term;
        else if(n_606.value != term && !n_606.value.match(term))
          return null;
        // m_606 must hold a list. For l = p and m = [q], the tuple below is (k, [p, q]), and i_606
        // is not passed on.
        IStrategoList right = Term.checkListTail(m_606.value);
        if(right == null)
          return null;
        term = factory.makeTuple(k_606.value, factory.makeListCons(l_606.value, right));
        // The recursion takes n_700 rather than h_606, together with the reduced bound now held in
        // n_606.
        term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, n_700.value, n_606.value);
        if(term == null)
          return null;
        if(o_606.value == null)
          o_606.value = term;
        else if(o_606.value != term && !o_606.value.match(term))
          return null;
        IStrategoList tail = Term.checkListTail(o_606.value);
        IStrategoList rest = Term.checkListTail(candidates);
        if(tail == null || rest == null)
          return null;
        // The result is [[j | o] | candidates], so both o_606 and the input must be lists.
        term = factory.makeListCons(factory.makeListCons(j_606.value, tail), rest);
        return term;
      }
  }
