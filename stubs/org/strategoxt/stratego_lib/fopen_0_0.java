// Stand-in for the Stratego library strategy fopen (org.strategoxt.stratego_lib), written from
// its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * fopen: for a pair (path, mode), opens the file for writing ("w") or appending ("a") and
 * answers its stream Stream(n) (see Streams).
 */
public class fopen_0_0 extends Strategy {
  public static final fopen_0_0 instance = new fopen_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("fopen_0_0");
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
    String path = LibraryTerms.string(term.getSubterm(0)), mode = LibraryTerms.string(term.getSubterm(1));
    return path == null || mode == null ? null : Streams.open(context.getFactory(), path, mode);
  }
}
