// Stand-in for the Stratego library strategy union (org.strategoxt.stratego_lib), written from
// its callers.
package org.strategoxt.stratego_lib;

import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * union: the set union of a pair of lists (l1, l2): the elements of l1 that l2 lacks, followed
 * by l2.
 */
public class union_0_0 extends Strategy {
  public static final union_0_0 instance = new union_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("union_0_0");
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
    List<IStrategoTerm> left = LibraryTerms.elements(term.getSubterm(0)), right = LibraryTerms.elements(term.getSubterm(1));
    if(left == null || right == null)
      return null;
    return LibraryTerms.list(context.getFactory(), LibraryTerms.union(left, right));
  }
}
