/*
 * Strips the leading step from a path term.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$First$Step_0_0 extends Strategy 
{ public static remove$First$Step_0_0 instance = new remove$First$Step_0_0(); 

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    context.push("removeFirstStep_0_0");
    IStrategoTerm original = term;
    // First tries $A$Path_1_0, passing this same strategy as its argument; if that succeeds, its
    // result is returned as is.
    term = $A$Path_1_0.instance.invoke(context, term, instance);
    if(term == null)
    { term = original;
      IStrategoTerm rest = null;
      // Fallback when $A$Path_1_0 fails: for a Step with two subterms, the second one is returned,
      // so Step(x, y) yields y. Any other shape fails.
      if(term.getTermType() == IStrategoTerm.APPL && acodaTest._consStep_2 == ((IStrategoAppl)term).getConstructor())
      { rest = term.getSubterm(1);
        term = rest;
        context.popOnSuccess();
        return term;
      }
    }
    else
    { context.popOnSuccess();
      return term;
    }
    
    context.popOnFailure();
    return null;
  }
}
