/*
 * Applies globalize_0_1 with the value of e_691 as its term argument. If that fails, the original
 * term goes to err_0_1 with acodaTest.const122, and the outcome of that call becomes the result.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.err_0_1;

@SuppressWarnings("all")final class lifted153 extends Strategy 
  { TermReference e_691;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        IStrategoTerm tmpt_0 = term; 
term = globalize_0_1.instance.invoke(context, term, e_691.value);
if(term == null)
  {
    term = tmpt_0;
    term = err_0_1.instance.invoke(context, term, acodaTest.const122);
if(term == null)
  {
      return null;
  }
    else return term;
  }
    else return term;
      }
  }
