// Stand-in for the Stratego library strategy inc (org.strategoxt.stratego_lib), written from its
// callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** inc: a number plus one. */
public class inc_0_0 extends Strategy {
  public static final inc_0_0 instance = new inc_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("inc_0_0");
    IStrategoTerm result = apply(context, term);
    if(result == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm apply(Context context, IStrategoTerm term) {
    return Numbers.isNumber(term) ? Numbers.apply(context.getFactory(), context.getFactory().makeTuple(term, context.getFactory().makeInt(1)), (a, b) -> a + b, (a, b) -> a + b) : null;
  }
}
