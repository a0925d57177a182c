// Stand-in for the Stratego library strategy mod (org.strategoxt.stratego_lib), written from its
// callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** mod: the remainder of a / b for a pair of numbers (a, b); fails on an int division by zero. */
public class mod_0_0 extends Strategy {
  public static final mod_0_0 instance = new mod_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("mod_0_0");
    IStrategoTerm result = apply(context, term);
    if(result == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm apply(Context context, IStrategoTerm term) {
    return Numbers.apply(context.getFactory(), term, (a, b) -> b == 0 ? null : a % b, (a, b) -> a % b);
  }
}
