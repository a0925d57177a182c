// Stand-in for the Stratego library strategy eq (org.strategoxt.stratego_lib), written from its
// callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** eq: answers a pair (a, b) when a and b are equal terms. */
public class eq_0_0 extends Strategy {
  public static final eq_0_0 instance = new eq_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("eq_0_0");
    IStrategoTerm result = apply(context, term);
    if(result == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm apply(Context context, IStrategoTerm term) {
    if(!LibraryTerms.isTuple(term, 2))
      return null;
    return term.getSubterm(0).match(term.getSubterm(1)) ? term : null;
  }
}
