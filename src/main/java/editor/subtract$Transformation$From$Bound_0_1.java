/*
 * Divides bound by the weight of the input term: weight_0_0 computes the weight, and divr_0_0
 * divides the pair (bound, weight). With a bound of 10 and a weight of 4 the result is 2.5. The
 * strategy fails if either step fails.
 */
package editor;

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
    IStrategoTerm result = null;

    IStrategoTerm original = term;
    IStrategoTerm weight = null;

    do
    {
      term = weight_0_0.instance.invoke(context, term);
      if(term != null)
      {
        weight = term;

        term = termFactory.makeTuple(new IStrategoTerm[] { bound, weight });
        term = divr_0_0.instance.invoke(context, term);
        if(term != null)
        {
          result = term;
          break;
        }
      }

      // If the first try fails, the same two steps are repeated from the original term. If they
      // fail again, null is returned after popOnFailure.
      term = original;
      term = weight_0_0.instance.invoke(context, term);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }

      weight = term;

      term = termFactory.makeTuple(new IStrategoTerm[] { bound, weight });

      term = divr_0_0.instance.invoke(context, term);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }

      result = term;

      break;
    }
    while(false);

    context.popOnSuccess();
    return result;
  }
}
