// Stand-in for the Stratego library strategy separate-by (org.strategoxt.stratego_lib), written
// from its callers.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** separate-by(|sep): the elements of a list with sep between each two. */
public class separate_by_0_1 extends Strategy {
  public static final separate_by_0_1 instance = new separate_by_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t0) {
    context.push("separate_by_0_1");
    IStrategoTerm result = apply(context, term, t0);
    if(result == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm apply(Context context, IStrategoTerm term, IStrategoTerm t0) {
    List<IStrategoTerm> elements = LibraryTerms.elements(term);
    if(elements == null)
      return null;
    List<IStrategoTerm> result = new ArrayList<>();
    for(IStrategoTerm e : elements) {
      if(!result.isEmpty())
        result.add(t0);
      result.add(e);
    }
    return LibraryTerms.list(context.getFactory(), result);
  }
}
