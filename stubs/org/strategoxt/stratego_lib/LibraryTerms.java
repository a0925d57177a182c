// Shared helpers of the Stratego library stand-ins (org.strategoxt.stratego_lib): list, string and
// tuple access that several strategies need.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

final class LibraryTerms {
  private LibraryTerms() {
  }

  /** The elements of a list, or null when the term is no list. */
  static List<IStrategoTerm> elements(IStrategoTerm t) {
    if(t == null || t.getTermType() != IStrategoTerm.LIST)
      return null;
    List<IStrategoTerm> result = new ArrayList<>();
    for(IStrategoList l = (IStrategoList)t; !l.isEmpty(); l = l.tail())
      result.add(l.head());
    return result;
  }

  static IStrategoList list(ITermFactory factory, List<IStrategoTerm> elements) {
    return factory.makeList(elements.toArray(new IStrategoTerm[0]));
  }

  /** The value of a string term, or null when the term is no string. */
  static String string(IStrategoTerm t) {
    return t != null && t.getTermType() == IStrategoTerm.STRING ? ((IStrategoString)t).stringValue() : null;
  }

  /** The value of an int term, or null when the term is no int. */
  static Integer integer(IStrategoTerm t) {
    return t != null && t.getTermType() == IStrategoTerm.INT ? ((IStrategoInt)t).intValue() : null;
  }

  static boolean isTuple(IStrategoTerm t, int arity) {
    return t != null && t.getTermType() == IStrategoTerm.TUPLE && t.getSubtermCount() == arity;
  }

  /** A message part as printed: a string's value, any other term as ATerm text. */
  static String text(IStrategoTerm t) {
    String s = string(t);
    return s != null ? s : String.valueOf(t);
  }

  /** Set union: the elements of l1 that l2 lacks, in order, followed by l2. */
  static List<IStrategoTerm> union(List<IStrategoTerm> l1, List<IStrategoTerm> l2) {
    List<IStrategoTerm> result = new ArrayList<>();
    for(IStrategoTerm x : l1)
      if(!l2.contains(x))
        result.add(x);
    result.addAll(l2);
    return result;
  }

  /** A list of character codes as a string, or null when an element is no int. */
  static String implode(IStrategoTerm chars) {
    List<IStrategoTerm> elements = elements(chars);
    if(elements == null)
      return null;
    StringBuilder b = new StringBuilder();
    for(IStrategoTerm c : elements) {
      Integer code = integer(c);
      if(code == null)
        return null;
      b.appendCodePoint(code);
    }
    return b.toString();
  }

  static IStrategoList explode(ITermFactory factory, String s) {
    List<IStrategoTerm> chars = new ArrayList<>();
    s.codePoints().forEach(c -> chars.add(factory.makeInt(c)));
    return list(factory, chars);
  }

  /** Writes a failure report to stderr: the message, the failed term, then the frame names. */
  static void report(IStrategoTerm message, IStrategoTerm failed, IStrategoTerm frames) {
    StringBuilder b = new StringBuilder(message == null ? "" : text(message));
    if(failed != null)
      b.append(": ").append(failed);
    System.err.println(b);
    List<IStrategoTerm> names = elements(frames);
    if(names != null)
      for(IStrategoTerm name : names)
        System.err.println("\t" + text(name));
  }
}
