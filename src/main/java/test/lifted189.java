/*
 * Applies lifted194 again and again through repeat_1_0, then calls debug_1_0 on the result with
 * lifted195, which supplies acodaTest.const125. The strategy fails when repeat_1_0 or debug_1_0
 * fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.repeat_1_0;

@SuppressWarnings("all")final class lifted189 extends Strategy 
  { TermReference r_246;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        // A new lifted194 is built on each call, but it shares this strategy's r_246 reference
        // object.
        lifted194 detectFeatureMove = new lifted194();
        detectFeatureMove.r_246 = r_246;
        term = repeat_1_0.instance.invoke(context, term, detectFeatureMove);
if(term != null)
  {
    term = debug_1_0.instance.invoke(context, term, lifted195.instance);
if(term != null)
  return term;
  }
else
  {
      return null;
  }
return null;

      }
  }
