/*
 * Prepends g_597 to the annotation list. It fails when g_597 is unbound or the input is not a
 * list.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")final class lifted546 extends Strategy 
  { TermReference g_597;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        // The annotation g_597 goes in front of the attribute's annotations.
        if(g_597.value == null)
          return null;
        IStrategoList annos = Term.checkListTail(term);
        // checkListTail gives null for a non-list.
        if(annos == null)
          return null;
        // There is no duplicate check: [X] with g_597 = X gives [X, X].
        term = context.getFactory().makeListCons(g_597.value, annos);
        return term;
      }
  }
