// Stand-in for the Stratego library strategy repeat (org.strategoxt.stratego_lib), written from
// its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * repeat(s): applies s until it fails; answers the last result (the term itself when s fails at
 * once).
 */
public class repeat_1_0 extends Strategy {
  public static final repeat_1_0 instance = new repeat_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0) {
    context.push("repeat_1_0");
    IStrategoTerm result = apply(context, term, s0);
    if(result == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm apply(Context context, IStrategoTerm term, Strategy s0) {
    for(IStrategoTerm t = s0.invoke(context, term); t != null; t = s0.invoke(context, term))
      term = t;
    return term;
  }
}
