// Stand-in for the Stratego library strategy string-to-int (org.strategoxt.stratego_lib),
// written from its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** string-to-int: the int that a string of decimal digits (with an optional minus) writes. */
public class string_to_int_0_0 extends Strategy {
  public static final string_to_int_0_0 instance = new string_to_int_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("string_to_int_0_0");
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
    if(s == null || !s.matches("[-+]?[0-9]+"))
      return null;
    try {
      return context.getFactory().makeInt(Integer.parseInt(s));
    } catch(NumberFormatException e) {
      return null;
    }
  }
}
