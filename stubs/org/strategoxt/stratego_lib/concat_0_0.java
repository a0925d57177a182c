// Stand-in for the Stratego library strategy concat (org.strategoxt.stratego_lib), written from
// its callers.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** concat: joins a list of lists into one list. */
public class concat_0_0 extends Strategy {
  public static final concat_0_0 instance = new concat_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("concat_0_0");
    IStrategoTerm result = apply(context, term);
    if(result == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm apply(Context context, IStrategoTerm term) {
    List<IStrategoTerm> lists = LibraryTerms.elements(term);
    if(lists == null)
      return null;
    List<IStrategoTerm> result = new ArrayList<>();
    for(IStrategoTerm l : lists) {
      List<IStrategoTerm> elements = LibraryTerms.elements(l);
      if(elements == null)
        return null;
      result.addAll(elements);
    }
    return LibraryTerms.list(context.getFactory(), result);
  }
}
