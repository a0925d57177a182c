/*
 * Applies simplify$A$Path$Component_0_0 again and again, each time to the previous result, and
 * answers the last term once a step no longer applies.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.repeat_1_0;

@SuppressWarnings("all")final class lifted1050 extends Strategy 
  { public static final lifted1050 instance = new lifted1050()
   ; 
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        term = repeat_1_0.instance.invoke(context, term, simplify$A$Path$Component_0_0.instance);
        // The null check only passes on a failure from repeat_1_0.
        if(term == null)
          return null;
        return term;
      }
  }
