/*
 * Prepends a newly built o_699(p_699) to the annotation list. No existing o_699 entry is looked
 * for here, so an older one stays in the list next to the new one.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")final class lifted517 extends Strategy 
  { TermReference o_699;
    TermReference p_699;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        ITermFactory factory = context.getFactory();
        // No o_699(...) annotation yet: o_699(p_699) is put in front of the annotations.
        IStrategoList annos = Term.checkListTail(term);
        // checkListTail gives null for a non-list. Unbound references fail as well.
        if(annos == null || o_699.value == null || p_699.value == null)
          return null;
        IStrategoTerm anno = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{o_699.value, factory.makeListCons(p_699.value, factory.makeList())});
        if(anno == null)
          return null;
        // Example: [B] with o_699 = "A" and p_699 = 1 becomes [A(1), B].
        term = factory.makeListCons(anno, annos);
        return term;
      }
  }
