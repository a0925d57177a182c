// Stand-in for the Stratego library strategy foldr (org.strategoxt.stratego_lib), written from
// its callers.
package org.strategoxt.stratego_lib;

import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** foldr(s1, s2, f): s1 on the empty list; on [x | xs], s2 on the pair (f on x, foldr on xs). */
public class foldr_3_0 extends Strategy {
  public static final foldr_3_0 instance = new foldr_3_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0, Strategy s1, Strategy s2) {
    context.push("foldr_3_0");
    IStrategoTerm result = apply(context, term, s0, s1, s2);
    if(result == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm apply(Context context, IStrategoTerm term, Strategy s0, Strategy s1, Strategy s2) {
    List<IStrategoTerm> elements = LibraryTerms.elements(term);
    if(elements == null)
      return null;
    IStrategoTerm result = s0.invoke(context, context.getFactory().makeList());
    for(int i = elements.size() - 1; i >= 0 && result != null; i--) {
      IStrategoTerm x = s2.invoke(context, elements.get(i));
      if(x == null)
        return null;
      result = s1.invoke(context, context.getFactory().makeTuple(x, result));
    }
    return result;
  }
}
