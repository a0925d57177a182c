/*
 * Builds one candidate that starts with an addition step and prepends it to the candidate list it
 * gets as input. A term built from h_606 and l_606 is weighted, must pass bound$On$Weight_0_1
 * against o_700, and is then subtracted from that bound. The remaining lists are derived
 * recursively under the reduced bound. Each of e_606, f_606 and g_606 binds on first use and must
 * match after that, so any mismatch, unbound input or failed call returns null.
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

@SuppressWarnings("all")final class lifted574 extends Strategy 
  { TermReference i_606;
    TermReference l_606;
    TermReference o_700;
    TermReference k_606;
    TermReference m_606;
    TermReference h_606;
    TermReference e_606;
    TermReference f_606;
    TermReference g_606;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        ITermFactory factory = context.getFactory();
        IStrategoTerm candidates = term;
        // y is inserted at the index path, before x, and [x | xs] is compared with ys from the next
        // index on with the bound that is left.
        if(l_606.value == null || h_606.value == null || o_700.value == null || i_606.value == null || k_606.value == null || m_606.value == null)
          return null;
        // The node has three children: h_606's value, the _consAddition_1 application wrapping
        // l_606's value, and acodaTest.constNil0.
        term = factory.makeAppl(acodaTest._consTransformation_3, h_606.value, factory.makeAppl(acodaTest._consAddition_1, l_606.value), acodaTest.constNil0);
        term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
        if(term == null)
          return null;
        // Bind-or-match: an unbound e_606 takes the weighted term, and a bound one must be the
        // same object or match it, or the candidate fails.
        if(e_606.value == null)
          e_606.value = term;
        else if(e_606.value != term && !e_606.value.match(term))
          return null;
        // This call is used only as a test: its result is discarded, and a null return rejects the
        // candidate before the bound is reduced.
        if(bound$On$Weight_0_1.instance.invoke(context, e_606.value, o_700.value) == null)
          return null;
        term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, e_606.value, o_700.value);
        if(term == null)
          return null;
        if(f_606.value == null)
          f_606.value = term;
        else if(f_606.value != term && !f_606.value.match(term))
          return null;
        // checkListTail gives null when k_606 holds no list, and that fails here. For i = a and k
        // = [b, c], the tuple below is ([a, b, c], m).
        IStrategoList left = Term.checkListTail(k_606.value);
        if(left == null)
          return null;
        term = factory.makeTuple(factory.makeListCons(i_606.value, left), m_606.value);
        term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, h_606.value, f_606.value);
        if(term == null)
          return null;
        if(g_606.value == null)
          g_606.value = term;
        else if(g_606.value != term && !g_606.value.match(term))
          return null;
        IStrategoList tail = Term.checkListTail(g_606.value);
        IStrategoList rest = Term.checkListTail(candidates);
        if(tail == null || rest == null)
          return null;
        // The result is [[e | g] | candidates], so both g_606 and the input must be lists.
        term = factory.makeListCons(factory.makeListCons(e_606.value, tail), rest);
        return term;
      }
  }
