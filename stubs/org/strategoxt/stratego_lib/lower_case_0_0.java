// Stand-in for the Stratego library strategy lower-case (org.strategoxt.stratego_lib), written
// from its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** lower-case: a string (or a character code) in lower case. */
public class lower_case_0_0 extends Strategy {
  public static final lower_case_0_0 instance = new lower_case_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("lower_case_0_0");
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
    if(s != null)
      return context.getFactory().makeString(s.toLowerCase());
    Integer c = LibraryTerms.integer(term);
    return c == null ? null : context.getFactory().makeInt(Character.toLowerCase(c));
  }
}
