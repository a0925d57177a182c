/*
 * Removes the annotation named by v_699 through delete_anno_0_1 and passes on that call's failure.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")final class lifted525 extends Strategy 
  { TermReference v_699;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        // An unbound v_699 fails before any annotation is touched.
        if(v_699.value == null)
          return null;
        term = delete_anno_0_1.instance.invoke(context, term, v_699.value);
        if(term == null)
          return null;
        return term;
      }
  }
