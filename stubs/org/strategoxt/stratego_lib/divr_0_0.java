// Stand-in for the Stratego library strategy divr (org.strategoxt.stratego_lib), written from
// its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** divr: the real quotient a / b of a pair of numbers (a, b). */
public class divr_0_0 extends Strategy {
  public static final divr_0_0 instance = new divr_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("divr_0_0");
    IStrategoTerm result = apply(context, term);
    if(result == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm apply(Context context, IStrategoTerm term) {
    if(Numbers.compare(term) == null)
      return null;
    return context.getFactory().makeReal(Numbers.real(term.getSubterm(0)) / Numbers.real(term.getSubterm(1)));
  }
}
