// Stand-in for the Stratego library strategy fprint (org.strategoxt.stratego_lib), written from
// its callers.
package org.strategoxt.stratego_lib;

import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * fprint: for a pair (stream, list), writes each element to the stream (a string as its value,
 * another term as ATerm text); answers the stream.
 */
public class fprint_0_0 extends Strategy {
  public static final fprint_0_0 instance = new fprint_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("fprint_0_0");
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
    List<IStrategoTerm> elements = LibraryTerms.elements(term.getSubterm(1));
    if(elements == null)
      return null;
    StringBuilder b = new StringBuilder();
    for(IStrategoTerm e : elements)
      b.append(LibraryTerms.text(e));
    return Streams.write(term.getSubterm(0), b.toString()) ? term.getSubterm(0) : null;
  }
}
