// Stand-in for the Stratego library strategy string-as-chars (org.strategoxt.stratego_lib),
// written from its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * string-as-chars(s): applies s to the list of the character codes of a string and makes a
 * string of its result.
 */
public class string_as_chars_1_0 extends Strategy {
  public static final string_as_chars_1_0 instance = new string_as_chars_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0) {
    context.push("string_as_chars_1_0");
    IStrategoTerm result = apply(context, term, s0);
    if(result == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm apply(Context context, IStrategoTerm term, Strategy s0) {
    String s = LibraryTerms.string(term);
    if(s == null)
      return null;
    String result = LibraryTerms.implode(s0.invoke(context, LibraryTerms.explode(context.getFactory(), s)));
    return result == null ? null : context.getFactory().makeString(result);
  }
}
