// Stand-in for the Stratego library strategy collect-all (org.strategoxt.stratego_lib), written
// from its callers.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * collect-all(s): the results of s on the term and on all its subterms, pre-order, also inside
 * matches; the results of sibling subterms are joined by set union.
 */
public class collect_all_1_0 extends Strategy {
  public static final collect_all_1_0 instance = new collect_all_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0) {
    context.push("collect_all_1_0");
    IStrategoTerm result = apply(context, term, s0);
    if(result == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm apply(Context context, IStrategoTerm term, Strategy s0) {
    List<IStrategoTerm> found = collect(context, term, s0);
    return LibraryTerms.list(context.getFactory(), found);
  }

  private static List<IStrategoTerm> collect(Context context, IStrategoTerm term, Strategy s) {
    List<IStrategoTerm> found = new ArrayList<>();
    for(int i = term.getSubtermCount() - 1; i >= 0; i--)
      found = LibraryTerms.union(collect(context, term.getSubterm(i), s), found);
    IStrategoTerm match = s.invoke(context, term);
    if(match != null)
      found.add(0, match);
    return found;
  }
}
