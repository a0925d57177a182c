// Stand-in for the Stratego library strategy real (org.strategoxt.stratego_lib), written from
// its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** real: a number (or a string that writes one) as a real. */
public class real_0_0 extends Strategy {
  public static final real_0_0 instance = new real_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("real_0_0");
    IStrategoTerm result = apply(context, term);
    if(result == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm apply(Context context, IStrategoTerm term) {
    if(Numbers.isNumber(term))
      return context.getFactory().makeReal(Numbers.real(term));
    String s = LibraryTerms.string(term);
    try {
      return s == null ? null : context.getFactory().makeReal(Double.parseDouble(s.trim()));
    } catch(NumberFormatException e) {
      return null;
    }
  }
}
