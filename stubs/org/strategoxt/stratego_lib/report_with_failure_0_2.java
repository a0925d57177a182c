// Stand-in for the Stratego library strategy report-with-failure (org.strategoxt.stratego_lib),
// written from its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * report-with-failure(|msg, frames): writes msg, the failed input term and the frame names to
 * stderr, then fails.
 */
public class report_with_failure_0_2 extends Strategy {
  public static final report_with_failure_0_2 instance = new report_with_failure_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t0, IStrategoTerm t1) {
    context.push("report_with_failure_0_2");
    IStrategoTerm result = apply(context, term, t0, t1);
    if(result == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm apply(Context context, IStrategoTerm term, IStrategoTerm t0, IStrategoTerm t1) {
    LibraryTerms.report(t0, term, t1);
    return null;
  }
}
