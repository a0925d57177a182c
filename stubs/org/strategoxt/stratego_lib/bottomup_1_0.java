// Stand-in for the Stratego library strategy bottomup (org.strategoxt.stratego_lib), written
// from its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

/** bottomup(s): applies bottomup(s) to each subterm, then s to the result. */
public class bottomup_1_0 extends Strategy {
  public static final bottomup_1_0 instance = new bottomup_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0) {
    context.push("bottomup_1_0");
    IStrategoTerm result = apply(context, term, s0);
    if(result == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm apply(Context context, IStrategoTerm term, Strategy s0) {
    IStrategoTerm t = SRTS_all.instance.invoke(context, term, new Strategy() {
      @Override
      public IStrategoTerm invoke(Context c, IStrategoTerm kid) {
        return apply(c, kid, s0);
      }
    });
    return t == null ? null : s0.invoke(context, t);
  }
}
