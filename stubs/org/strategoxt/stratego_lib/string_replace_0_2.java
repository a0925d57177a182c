// Stand-in for the Stratego library strategy string-replace (org.strategoxt.stratego_lib),
// written from its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** string-replace(|old, new): the string with every occurrence of old replaced by new. */
public class string_replace_0_2 extends Strategy {
  public static final string_replace_0_2 instance = new string_replace_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t0, IStrategoTerm t1) {
    context.push("string_replace_0_2");
    IStrategoTerm result = apply(context, term, t0, t1);
    if(result == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm apply(Context context, IStrategoTerm term, IStrategoTerm t0, IStrategoTerm t1) {
    String s = LibraryTerms.string(term), old = LibraryTerms.string(t0), replacement = LibraryTerms.string(t1);
    if(s == null || old == null || replacement == null)
      return null;
    return context.getFactory().makeString(old.isEmpty() ? s : s.replace(old, replacement));
  }
}
