// Stand-in for the Stratego library strategy exit (org.strategoxt.stratego_lib), written from
// its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * exit: ends the program with the status of the term (1 when it is no int) by throwing
 * ExitException, which the main class catches, rather than calling System.exit.
 */
public class exit_0_0 extends Strategy {
  public static final exit_0_0 instance = new exit_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("exit_0_0");
    IStrategoTerm result = apply(context, term);
    if(result == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm apply(Context context, IStrategoTerm term) {
    Integer status = LibraryTerms.integer(term);
    throw new ExitException(status == null ? 1 : status);
  }
}
