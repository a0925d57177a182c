// Stand-in for the Stratego library strategy dirname (org.strategoxt.stratego_lib), written from
// its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** dirname: the directory part of a path: "a/b/c" gives "a/b", "c" gives ".", "/c" gives "/". */
public class dirname_0_0 extends Strategy {
  public static final dirname_0_0 instance = new dirname_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("dirname_0_0");
    IStrategoTerm result = apply(context, term);
    if(result == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm apply(Context context, IStrategoTerm term) {
    String path = LibraryTerms.string(term);
    if(path == null)
      return null;
    while(path.length() > 1 && path.endsWith("/"))
      path = path.substring(0, path.length() - 1);
    int slash = path.lastIndexOf('/');
    String dir = slash < 0 ? "." : slash == 0 ? "/" : path.substring(0, slash);
    return context.getFactory().makeString(dir);
  }
}
