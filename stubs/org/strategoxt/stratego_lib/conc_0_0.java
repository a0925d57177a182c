// Stand-in for the Stratego library strategy conc (org.strategoxt.stratego_lib), written from
// its callers.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** conc: joins the lists of a tuple (l1, l2, ...) into one list. */
public class conc_0_0 extends Strategy {
  public static final conc_0_0 instance = new conc_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("conc_0_0");
    IStrategoTerm result = apply(context, term);
    if(result == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm apply(Context context, IStrategoTerm term) {
    if(term.getTermType() != IStrategoTerm.TUPLE)
      return null;
    List<IStrategoTerm> result = new ArrayList<>();
    for(int i = 0; i < term.getSubtermCount(); i++) {
      List<IStrategoTerm> elements = LibraryTerms.elements(term.getSubterm(i));
      if(elements == null)
        return null;
      result.addAll(elements);
    }
    return LibraryTerms.list(context.getFactory(), result);
  }
}
