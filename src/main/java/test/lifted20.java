/*
 * Applies lifted21 to each element of a list through map_1_0, so one failing element fails the
 * whole map. The fresh lifted21 shares the p_128 reference object, so each element sees the same
 * value.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

@SuppressWarnings("all")final class lifted20 extends Strategy 
  { TermReference p_128;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        lifted21 removeInverseProperty = new lifted21();
        removeInverseProperty.p_128 = p_128;
        term = map_1_0.instance.invoke(context, term, removeInverseProperty);
if(term == null)
  {
      return null;
  }
    else return term;
      }
  }
