// Stand-in for the Stratego library strategy next-random (org.strategoxt.stratego_lib), written
// from its callers.
package org.strategoxt.stratego_lib;

import java.util.Random;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** next-random: a random non-negative int. */
public class next_random_0_0 extends Strategy {
  public static final next_random_0_0 instance = new next_random_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("next_random_0_0");
    IStrategoTerm result = apply(context, term);
    if(result == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm apply(Context context, IStrategoTerm term) {
    return context.getFactory().makeInt(random.nextInt(Integer.MAX_VALUE));
  }

  private static final Random random = new Random();
}
