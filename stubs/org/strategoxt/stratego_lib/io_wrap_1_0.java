// Stand-in for the Stratego library strategy io-wrap (org.strategoxt.stratego_lib), written from
// its callers.
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * io-wrap(s) on the program arguments (a non-empty list of strings): reads a term as ATerm text
 * from the file of option -i (stdin without it), applies s and writes the result as ATerm text
 * to the file of option -o (stdout without it); answers the result. Fails on any other input,
 * when reading or writing fails, or when s fails.
 */
public class io_wrap_1_0 extends Strategy {
  public static final io_wrap_1_0 instance = new io_wrap_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0) {
    context.push("io_wrap_1_0");
    IStrategoTerm result = apply(context, term, s0);
    if(result == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm apply(Context context, IStrategoTerm term, Strategy s0) {
    List<IStrategoTerm> args = LibraryTerms.elements(term);
    if(args == null || args.isEmpty())
      return null;
    String in = null, out = null;
    for(int i = 0; i < args.size(); i++) {
      String arg = LibraryTerms.string(args.get(i));
      if(arg == null)
        return null;
      if((arg.equals("-i") || arg.equals("--input")) && i + 1 < args.size())
        in = LibraryTerms.string(args.get(++i));
      else if((arg.equals("-o") || arg.equals("--output")) && i + 1 < args.size())
        out = LibraryTerms.string(args.get(++i));
    }
    try {
      byte[] text = in == null ? System.in.readAllBytes() : Files.readAllBytes(Paths.get(in));
      IStrategoTerm result = s0.invoke(context, context.getFactory().parseFromString(new String(text, StandardCharsets.UTF_8)));
      if(result == null)
        return null;
      if(out == null)
        System.out.println(result);
      else
        Files.write(Paths.get(out), (result + "\n").getBytes(StandardCharsets.UTF_8));
      return result;
    } catch(IOException | IllegalArgumentException e) {
      return null;
    }
  }
}
