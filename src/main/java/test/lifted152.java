/*
 * Applies lifted153 to each element of a list through map_1_0, so a single failing element fails
 * the whole map.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

@SuppressWarnings("all")final class lifted152 extends Strategy 
  { TermReference e_691;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        // The fresh lifted153 gets the same TermReference object, so it reads the current value of
        // e_691 at each call.
        lifted153 globalizeOrError = new lifted153();
        globalizeOrError.e_691 = e_691;
        term = map_1_0.instance.invoke(context, term, globalizeOrError);
if(term == null)
  {
      return null;
  }
    else return term;
      }
  }
