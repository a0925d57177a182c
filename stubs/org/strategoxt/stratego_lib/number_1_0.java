// Stand-in for the Stratego library strategy number (org.strategoxt.stratego_lib), written from
// its callers.
package org.strategoxt.stratego_lib;

import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * number(s): applies s to the pair (element, position) of each element of a list, counting from
 * 0.
 */
public class number_1_0 extends Strategy {
  public static final number_1_0 instance = new number_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0) {
    context.push("number_1_0");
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
      IStrategoTerm r = s0.invoke(context, context.getFactory().makeTuple(elements.get(i), context.getFactory().makeInt(i)));
      if(r == null)
        return null;
      elements.set(i, r);
    }
    return LibraryTerms.list(context.getFactory(), elements);
  }
}
