// Stand-in for the Stratego library strategy string-starts-with (org.strategoxt.stratego_lib),
// written from its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** string-starts-with(|prefix): answers a string that starts with prefix. */
public class string_starts_with_0_1 extends Strategy {
  public static final string_starts_with_0_1 instance = new string_starts_with_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t0) {
    context.push("string_starts_with_0_1");
    IStrategoTerm result = apply(context, term, t0);
    if(result == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm apply(Context context, IStrategoTerm term, IStrategoTerm t0) {
    String s = LibraryTerms.string(term), prefix = LibraryTerms.string(t0);
    return s != null && prefix != null && s.startsWith(prefix) ? term : null;
  }
}
