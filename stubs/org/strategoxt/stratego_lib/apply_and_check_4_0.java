// Stand-in for the Stratego library strategy apply-and-check (org.strategoxt.stratego_lib),
// written from its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * apply-and-check(name, s, input, check), the unit-test helper: builds the test name and the
 * input from the term, applies s to the input and check to its result; records the outcome in
 * TestReport (an exception counts as a failure) and answers the result of s, or fails when the
 * test fails.
 */
public class apply_and_check_4_0 extends Strategy {
  public static final apply_and_check_4_0 instance = new apply_and_check_4_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0, Strategy s1, Strategy s2, Strategy s3) {
    context.push("apply_and_check_4_0");
    IStrategoTerm result = apply(context, term, s0, s1, s2, s3);
    if(result == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm apply(Context context, IStrategoTerm term, Strategy s0, Strategy s1, Strategy s2, Strategy s3) {
    IStrategoTerm name = s0.invoke(context, term);
    String title = name == null ? String.valueOf(term) : LibraryTerms.text(name);
    IStrategoTerm result = null;
    boolean passed = false;
    try {
      IStrategoTerm input = s2.invoke(context, term);
      result = input == null ? null : s1.invoke(context, input);
      passed = result != null && s3.invoke(context, result) != null;
    } catch(ExitException e) {
      throw e;
    } catch(RuntimeException e) {
      title += " (" + e + ")";
    }
    TestReport.record(title, passed);
    return passed ? result : null;
  }
}
