// Stand-in for the Stratego library strategy concat-strings (org.strategoxt.stratego_lib),
// written from its callers.
package org.strategoxt.stratego_lib;

import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** concat-strings: joins a list of strings into one string; fails when an element is no string. */
public class concat_strings_0_0 extends Strategy {
  public static final concat_strings_0_0 instance = new concat_strings_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("concat_strings_0_0");
    IStrategoTerm result = apply(context, term);
    if(result == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm apply(Context context, IStrategoTerm term) {
    List<IStrategoTerm> elements = LibraryTerms.elements(term);
    if(elements == null)
      return null;
    StringBuilder b = new StringBuilder();
    for(IStrategoTerm e : elements) {
      String s = LibraryTerms.string(e);
      if(s == null)
        return null;
      b.append(s);
    }
    return context.getFactory().makeString(b.toString());
  }
}
