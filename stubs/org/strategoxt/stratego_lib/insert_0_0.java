// Stand-in for the Stratego library strategy insert (org.strategoxt.stratego_lib), written from
// its callers.
package org.strategoxt.stratego_lib;

import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * insert: for a triple (i, x, list), the list with x inserted before the element at position i
 * (counting from 0).
 */
public class insert_0_0 extends Strategy {
  public static final insert_0_0 instance = new insert_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("insert_0_0");
    IStrategoTerm result = apply(context, term);
    if(result == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm apply(Context context, IStrategoTerm term) {
    if(!LibraryTerms.isTuple(term, 3))
      return null;
    Integer i = LibraryTerms.integer(term.getSubterm(0));
    List<IStrategoTerm> elements = LibraryTerms.elements(term.getSubterm(2));
    if(i == null || elements == null || i < 0 || i > elements.size())
      return null;
    elements.add(i, term.getSubterm(1));
    return LibraryTerms.list(context.getFactory(), elements);
  }
}
