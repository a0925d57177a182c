// Stand-in for the Stratego library strategy err (org.strategoxt.stratego_lib), written from its
// callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** err(|msg): writes msg to stderr; answers the term. */
public class err_0_1 extends Strategy {
  public static final err_0_1 instance = new err_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t0) {
    context.push("err_0_1");
    IStrategoTerm result = apply(context, term, t0);
    if(result == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm apply(Context context, IStrategoTerm term, IStrategoTerm t0) {
    System.err.println(LibraryTerms.text(t0));
    return term;
  }
}
