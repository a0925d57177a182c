// Stand-in for the Stratego library strategy zip (org.strategoxt.stratego_lib), written from its
// callers.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** zip(s): for a pair of lists of equal length, applies s to the pairs of their elements. */
public class zip_1_0 extends Strategy {
  public static final zip_1_0 instance = new zip_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0) {
    context.push("zip_1_0");
    IStrategoTerm result = apply(context, term, s0);
    if(result == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm apply(Context context, IStrategoTerm term, Strategy s0) {
    if(!LibraryTerms.isTuple(term, 2))
      return null;
    List<IStrategoTerm> left = LibraryTerms.elements(term.getSubterm(0)), right = LibraryTerms.elements(term.getSubterm(1));
    if(left == null || right == null || left.size() != right.size())
      return null;
    List<IStrategoTerm> result = new ArrayList<>();
    for(int i = 0; i < left.size(); i++) {
      IStrategoTerm r = s0.invoke(context, context.getFactory().makeTuple(left.get(i), right.get(i)));
      if(r == null)
        return null;
      result.add(r);
    }
    return LibraryTerms.list(context.getFactory(), result);
  }
}
