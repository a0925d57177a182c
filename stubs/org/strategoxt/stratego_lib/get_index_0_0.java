// Stand-in for the Stratego library strategy get-index (org.strategoxt.stratego_lib), written
// from its callers.
package org.strategoxt.stratego_lib;

import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * get-index: the position (counting from 1) of the first element equal to x for a pair (x,
 * list).
 */
public class get_index_0_0 extends Strategy {
  public static final get_index_0_0 instance = new get_index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("get_index_0_0");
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
    List<IStrategoTerm> elements = LibraryTerms.elements(term.getSubterm(1));
    if(elements == null)
      return null;
    int i = elements.indexOf(term.getSubterm(0));
    return i < 0 ? null : context.getFactory().makeInt(i + 1);
  }
}
