/*
 * Returns the first child of the first Step in a path, unwrapping any nesting of APath nodes by
 * recursion.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$First$Step_0_0 extends Strategy 
{ 
  public static get$First$Step_0_0 instance = new get$First$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("getFirstStep_0_0");
    IStrategoTerm original = term;
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

    // Example: for APath(APath(Step(a, b))) the recursion descends twice and returns a.
    if((constructor == acodaTest._consAPath_1))
    {
      IStrategoTerm x_551 = null;

      x_551 = term.getSubterm(0);
      term = invoke(context, x_551);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
      // A failed recursion falls through here, but the constructor is still APath, so the Step
      // case is skipped and the call fails.
      term = original;
    }
    if((constructor == acodaTest._consStep_2))
    {
      IStrategoTerm w_551 = null;

      w_551 = term.getSubterm(0);
      term = w_551;

      context.popOnSuccess();
      return term;
    }

    // Non-application terms have a null constructor and also end here.
    context.popOnFailure();
    return null;
  }
}
