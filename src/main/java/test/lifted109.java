/*
 * Applies desugar_m3_sub_apath_0_1 to the current term, with the value held in j_236 as its term
 * argument, and fails when that call fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")final class lifted109 extends Strategy 
  { TermReference j_236;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        term = desugar_m3_sub_apath_0_1.instance.invoke(context, term, j_236.value);
if(term == null)
  {
      return null;
  }
    else return term;
      }
  }
