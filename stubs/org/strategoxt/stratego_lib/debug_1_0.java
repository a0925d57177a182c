// Stand-in for the Stratego library strategy debug (org.strategoxt.stratego_lib), written from
// its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** debug(s): writes the message that s builds followed by the term to stderr; answers the term. */
public class debug_1_0 extends Strategy {
  public static final debug_1_0 instance = new debug_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0) {
    context.push("debug_1_0");
    IStrategoTerm result = apply(context, term, s0);
    if(result == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm apply(Context context, IStrategoTerm term, Strategy s0) {
    IStrategoTerm message = s0.invoke(context, term);
    if(message == null)
      return null;
    System.err.println(LibraryTerms.text(message) + term);
    return term;
  }
}
