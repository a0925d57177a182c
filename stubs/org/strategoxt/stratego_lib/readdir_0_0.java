// Stand-in for the Stratego library strategy readdir (org.strategoxt.stratego_lib), written from
// its callers.
package org.strategoxt.stratego_lib;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** readdir: the names of the entries of the directory that a path names, sorted. */
public class readdir_0_0 extends Strategy {
  public static final readdir_0_0 instance = new readdir_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("readdir_0_0");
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
    String[] names = path == null ? null : new File(path).list();
    if(names == null)
      return null;
    Arrays.sort(names);
    List<IStrategoTerm> result = new ArrayList<>();
    for(String name : names)
      result.add(context.getFactory().makeString(name));
    return LibraryTerms.list(context.getFactory(), result);
  }
}
