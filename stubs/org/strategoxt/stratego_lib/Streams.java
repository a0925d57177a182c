// Shared helper of the Stratego library stand-ins (org.strategoxt.stratego_lib): the streams of
// fopen_0_0, fputs_0_0, fprint_0_0 and fclose_0_0. A stream is the term Stream(n): Stream(1) is
// stdout, Stream(2) is stderr (the terms stdout, stderr, Stdout() and Stderr() are read as these
// too) and fopen_0_0 numbers the files it opens from 3.
package org.strategoxt.stratego_lib;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

final class Streams {
  private static final Map<Integer, Writer> files = new HashMap<>();

  private static int next = 3;

  private Streams() {
  }

  static synchronized IStrategoTerm open(ITermFactory factory, String path, String mode) {
    if(!mode.startsWith("w") && !mode.startsWith("a"))
      return null;
    try {
      Writer w = new OutputStreamWriter(new FileOutputStream(path, mode.startsWith("a")), StandardCharsets.UTF_8);
      files.put(next, w);
      return factory.makeAppl(factory.makeConstructor("Stream", 1), factory.makeInt(next++));
    } catch(IOException e) {
      return null;
    }
  }

  /** The number of a stream term: 1 stdout, 2 stderr, 3... files; -1 when it is no stream. */
  private static int number(IStrategoTerm stream) {
    String name = stream.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)stream).getConstructor().getName() : LibraryTerms.string(stream);
    if(name == null)
      return -1;
    if(name.equalsIgnoreCase("stdout"))
      return 1;
    if(name.equalsIgnoreCase("stderr"))
      return 2;
    Integer n = name.equals("Stream") && stream.getSubtermCount() == 1 ? LibraryTerms.integer(stream.getSubterm(0)) : null;
    return n == null ? -1 : n;
  }

  /** Writes text to a stream; false when the stream is unknown or the write fails. */
  static synchronized boolean write(IStrategoTerm stream, String text) {
    int n = number(stream);
    if(n == 1 || n == 2) {
      PrintStream out = n == 1 ? System.out : System.err;
      out.print(text);
      out.flush();
      return true;
    }
    Writer w = files.get(n);
    try {
      if(w == null)
        return false;
      w.write(text);
      return true;
    } catch(IOException e) {
      return false;
    }
  }

  static synchronized boolean close(IStrategoTerm stream) {
    int n = number(stream);
    if(n == 1 || n == 2)
      return true;
    Writer w = files.remove(n);
    try {
      if(w == null)
        return false;
      w.close();
      return true;
    } catch(IOException e) {
      return false;
    }
  }
}
