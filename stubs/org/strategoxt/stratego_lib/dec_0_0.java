// Stand-in for the Stratego library strategy dec (org.strategoxt.stratego_lib), written from its
// callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** dec: a number minus one. */
public class dec_0_0 extends Strategy {
  public static final dec_0_0 instance = new dec_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("dec_0_0");
    IStrategoTerm result = apply(context, term);
    if(result == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm apply(Context context, IStrategoTerm term) {
    return Numbers.isNumber(term) ? Numbers.apply(context.getFactory(), context.getFactory().makeTuple(term, context.getFactory().makeInt(1)), (a, b) -> a - b, (a, b) -> a - b) : null;
  }
}
