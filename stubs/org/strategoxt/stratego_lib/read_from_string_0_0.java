// Stand-in for the Stratego library strategy read-from-string (org.strategoxt.stratego_lib),
// written from its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** read-from-string: the term that a string of ATerm text writes; fails on text that is no term. */
public class read_from_string_0_0 extends Strategy {
  public static final read_from_string_0_0 instance = new read_from_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("read_from_string_0_0");
    IStrategoTerm result = apply(context, term);
    if(result == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm apply(Context context, IStrategoTerm term) {
    String s = LibraryTerms.string(term);
    if(s == null)
      return null;
    try {
      return context.getFactory().parseFromString(s);
    } catch(RuntimeException e) {
      return null;
    }
  }
}
