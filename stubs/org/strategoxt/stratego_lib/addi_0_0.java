// Stand-in for the Stratego library strategy addi (org.strategoxt.stratego_lib), written from
// its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** addi: a + b for a pair of ints (a, b). */
public class addi_0_0 extends Strategy {
  public static final addi_0_0 instance = new addi_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("addi_0_0");
    IStrategoTerm result = apply(context, term);
    if(result == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm apply(Context context, IStrategoTerm term) {
    return Numbers.apply(context.getFactory(), term, (a, b) -> a + b, null);
  }
}
