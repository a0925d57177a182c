// Stand-in for the Stratego library strategy fork-and-wait (org.strategoxt.stratego_lib),
// written from its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * fork-and-wait(s): Java has no fork, so s runs here, in this process (what it changes, such as
 * dynamic rules, stays); answers the term when s succeeds or exits with status 0, fails when s
 * fails or exits with another status.
 */
public class fork_and_wait_1_0 extends Strategy {
  public static final fork_and_wait_1_0 instance = new fork_and_wait_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0) {
    context.push("fork_and_wait_1_0");
    IStrategoTerm result = apply(context, term, s0);
    if(result == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm apply(Context context, IStrategoTerm term, Strategy s0) {
    try {
      return s0.invoke(context, term) == null ? null : term;
    } catch(ExitException e) {
      return e.getStatus() == 0 ? term : null;
    }
  }
}
