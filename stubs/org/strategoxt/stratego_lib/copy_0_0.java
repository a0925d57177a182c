// Stand-in for the Stratego library strategy copy (org.strategoxt.stratego_lib), written from
// its callers.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** copy: for a pair (n, t), the list of n copies of t. */
public class copy_0_0 extends Strategy {
  public static final copy_0_0 instance = new copy_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("copy_0_0");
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
    Integer n = LibraryTerms.integer(term.getSubterm(0));
    if(n == null || n < 0)
      return null;
    List<IStrategoTerm> copies = new ArrayList<>();
    for(int i = 0; i < n; i++)
      copies.add(term.getSubterm(1));
    return LibraryTerms.list(context.getFactory(), copies);
  }
}
