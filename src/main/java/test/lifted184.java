/*
 * Calls $Transformation$List_1_0 on the current term with a fresh lifted189 as its strategy
 * argument. That instance shares the r_246 reference object, so both read the same bound value.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")final class lifted184 extends Strategy 
  { TermReference r_246;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        lifted189 repeatFeatureMove = new lifted189();
        repeatFeatureMove.r_246 = r_246;
        term = $Transformation$List_1_0.instance.invoke(context, term, repeatFeatureMove);
if(term == null)
  {
      return null;
  }
    else return term;
      }
  }
