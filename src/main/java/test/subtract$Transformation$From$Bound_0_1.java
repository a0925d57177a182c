/*
 * Computes a value from a transformation term and a bound. weight_0_0 is applied to the term, and
 * the pair (bound, weight) is passed to the library strategy divr_0_0, whose result is returned;
 * null signals failure.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.divr_0_0;

public class subtract$Transformation$From$Bound_0_1 extends Strategy 
{ 
  public static subtract$Transformation$From$Bound_0_1 instance = new subtract$Transformation$From$Bound_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm bound) 
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("subtractTransformationFromBound_0_1");
    IStrategoTerm input = term;
    term = weight_0_0.instance.invoke(context, term);
    if(term != null)
    {
      // The bound comes first in the pair, so it is the left operand that divr_0_0 receives.
      term = termFactory.makeTuple(new IStrategoTerm[]{bound, term});
      term = divr_0_0.instance.invoke(context, term);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    // When either step of the first attempt fails, the input is restored and the same two steps
    // run again. Only a failure in this second run makes the strategy fail, and the context frame
    // is popped before null is returned.
    term = input;
    term = weight_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeTuple(new IStrategoTerm[]{bound, term});
    term = divr_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
