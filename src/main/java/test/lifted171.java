/*
 * Runs lifted184 under try_1_0, so the input comes back unchanged when that step fails. The r_246
 * reference is handed down the chain of lifted184, lifted189 and lifted194, so they all read the
 * same binding.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

@SuppressWarnings("all")final class lifted171 extends Strategy 
  { TermReference r_246;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        lifted184 transformationListStep = new lifted184();
        transformationListStep.r_246 = r_246;
        term = try_1_0.instance.invoke(context, term, transformationListStep);
if(term == null)
  {
      return null;
  }
    else return term;
      }
  }
