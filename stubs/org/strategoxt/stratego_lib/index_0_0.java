// Stand-in for the Stratego library strategy index (org.strategoxt.stratego_lib), written from
// its callers.
package org.strategoxt.stratego_lib;

import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** index: the i-th element (counting from 1) of a list for a pair (i, list). */
public class index_0_0 extends Strategy {
  public static final index_0_0 instance = new index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("index_0_0");
    IStrategoTerm result = apply(context, term);
    if(result == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm apply(Context context, IStrategoTerm term) {
    if(!LibraryTerms.isTuple(term, 2))
      return null;
    Integer i = LibraryTerms.integer(term.getSubterm(0));
    List<IStrategoTerm> elements = LibraryTerms.elements(term.getSubterm(1));
    if(i == null || elements == null || i < 1 || i > elements.size())
      return null;
    return elements.get(i - 1);
  }
}
