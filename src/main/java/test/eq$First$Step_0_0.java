/*
 * Tests whether two paths start with the same step. It applies get$First$Step_0_0 to each side and
 * compares the two results with the library eq_0_0.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.eq_0_0;

public class eq$First$Step_0_0 extends Strategy 
{ 
  public static eq$First$Step_0_0 instance = new eq$First$Step_0_0();

  /**
   * Succeeds on a pair of paths whose first steps are equal and answers the pair unchanged.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("eqFirstStep_0_0");
    Fail:
    {
      // Only a 2-tuple is accepted. A list, an application or a tuple of another size fails.
      if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
        break Fail;
      IStrategoTerm pair = term;
      // If either path has no first step, get$First$Step_0_0 fails and so does the whole test.
      IStrategoTerm firstStep = get$First$Step_0_0.instance.invoke(context, term.getSubterm(0));
      if(firstStep == null)
        break Fail;
      IStrategoTerm secondStep = get$First$Step_0_0.instance.invoke(context, pair.getSubterm(1));
      if(secondStep == null)
        break Fail;
      // Only the success of eq_0_0 matters. Its result is thrown away and the saved pair is
      // returned.
      term = eq_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{firstStep, secondStep}));
      if(term == null)
        break Fail;
      term = pair;
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
