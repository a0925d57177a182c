// Stand-in for the Stratego library strategy collect (org.strategoxt.stratego_lib), written from
// its callers.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** collect(s): the set of the results of s on the outermost subterms on which it succeeds. */
public class collect_1_0 extends Strategy {
  public static final collect_1_0 instance = new collect_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0) {
    context.push("collect_1_0");
    IStrategoTerm result = apply(context, term, s0);
    if(result == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm apply(Context context, IStrategoTerm term, Strategy s0) {
    return LibraryTerms.list(context.getFactory(), collect(context, term, s0));
  }

  private static List<IStrategoTerm> collect(Context context, IStrategoTerm term, Strategy s) {
    IStrategoTerm match = s.invoke(context, term);
    List<IStrategoTerm> found = new ArrayList<>();
    if(match != null) {
      found.add(match);
      return found;
    }
    for(int i = term.getSubtermCount() - 1; i >= 0; i--)
      found = LibraryTerms.union(collect(context, term.getSubterm(i), s), found);
    return found;
  }
}
