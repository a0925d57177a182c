// Stand-in for the Stratego library strategy map (org.strategoxt.stratego_lib), written from its
// callers.
package org.strategoxt.stratego_lib;

import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** map(s): applies s to each element of a list; fails when s fails on one. */
public class map_1_0 extends Strategy {
  public static final map_1_0 instance = new map_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0) {
    context.push("map_1_0");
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
    for(int i = 0; i < elements.size(); i++) {
      IStrategoTerm e = s0.invoke(context, elements.get(i));
      if(e == null)
        return null;
      elements.set(i, e);
    }
    return LibraryTerms.list(context.getFactory(), elements);
  }
}
