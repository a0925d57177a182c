// Stand-in for the Stratego library strategy read-text-file (org.strategoxt.stratego_lib),
// written from its callers.
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** read-text-file: the contents of the file that a path names, as a string. */
public class read_text_file_0_0 extends Strategy {
  public static final read_text_file_0_0 instance = new read_text_file_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("read_text_file_0_0");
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
    try {
      return context.getFactory().makeString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
    } catch(IOException e) {
      return null;
    }
  }
}
