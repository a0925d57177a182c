/*
 * Removes the last step of a path by splitting it with remove$Last$Step$Yield_0_0 and keeping the
 * first half of the pair. When the removed element is an AbbrContextStep with no arguments, the
 * method recurses on the shortened path. So trailing AbbrContextStep elements go together with the
 * step before them.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$Last$Step_0_0 extends Strategy 
{ public static remove$Last$Step_0_0 instance = new remove$Last$Step_0_0(); 

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    context.push("removeLastStep_0_0");
    term = remove$Last$Step$Yield_0_0.instance.invoke(context, term);
    if(term != null)
    { IStrategoTerm split = null;
      IStrategoTerm splitCopy = null;
      split = term;
      splitCopy = term;
      term = snd_0_0.instance.invoke(context, term);
      // Example: Step(x, AbbrContextStep()) splits into (x, AbbrContextStep()), so the call
      // recurses on x; if x cannot be split, the whole call fails.
      if(term != null && term.getTermType() == IStrategoTerm.APPL && acodaTest._consAbbrContextStep_0 == ((IStrategoAppl)term).getConstructor())
      { term = splitCopy;
        term = fst_0_0.instance.invoke(context, term);
        if(term != null)
        { term = invoke(context, term);
          if(term != null)
          { context.popOnSuccess();
            return term;
          }
        }
      }
      else
      { term = fst_0_0.instance.invoke(context, split);
        if(term != null)
        { context.popOnSuccess();
          return term;
        }
      }
    }
    
    context.popOnFailure();
    return null;
  }
}
