// Stand-in for the Stratego library strategy log (org.strategoxt.stratego_lib), written from its
// callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** log(|severity, msg, t): writes "[ severity ] msg: t" to stderr; answers the term. */
public class log_0_3 extends Strategy {
  public static final log_0_3 instance = new log_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2) {
    context.push("log_0_3");
    IStrategoTerm result = apply(context, term, t0, t1, t2);
    if(result == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm apply(Context context, IStrategoTerm term, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2) {
    String severity = t0.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)t0).getConstructor().getName().toLowerCase() : LibraryTerms.text(t0);
    System.err.println("[ " + severity + " ] " + LibraryTerms.text(t1) + ": " + t2);
    return term;
  }
}
