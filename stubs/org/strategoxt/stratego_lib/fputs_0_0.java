// Stand-in for the Stratego library strategy fputs (org.strategoxt.stratego_lib), written from
// its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** fputs: for a pair (string, stream), writes the string to the stream; answers the stream. */
public class fputs_0_0 extends Strategy {
  public static final fputs_0_0 instance = new fputs_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("fputs_0_0");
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
    String s = LibraryTerms.string(term.getSubterm(0));
    return s != null && Streams.write(term.getSubterm(1), s) ? term.getSubterm(1) : null;
  }
}
