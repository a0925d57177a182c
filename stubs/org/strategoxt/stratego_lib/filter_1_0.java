// Stand-in for the Stratego library strategy filter (org.strategoxt.stratego_lib), written from
// its callers.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** filter(s): the results of s on the elements of a list on which it succeeds. */
public class filter_1_0 extends Strategy {
  public static final filter_1_0 instance = new filter_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0) {
    context.push("filter_1_0");
    IStrategoTerm result = apply(context, term, s0);
    if(result == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm apply(Context context, IStrategoTerm term, Strategy s0) {
    List<IStrategoTerm> elements = LibraryTerms.elements(term);
    if(elements == null)
      return null;
    List<IStrategoTerm> kept = new ArrayList<>();
    for(IStrategoTerm e : elements) {
      IStrategoTerm r = s0.invoke(context, e);
      if(r != null)
        kept.add(r);
    }
    return LibraryTerms.list(context.getFactory(), kept);
  }
}
