// Stand-in for the Stratego term library (org.spoofax.interpreter.terms): only the members that
// the project calls, written from its callers.
package org.spoofax.interpreter.terms;

/** A term: application, list, int, real, string or tuple, with a list of annotations. */
public interface IStrategoTerm {
  int APPL = 1;
  int LIST = 2;
  int INT = 3;
  int REAL = 4;
  int STRING = 5;
  int TUPLE = 7;

  int getTermType();

  int getSubtermCount();

  IStrategoTerm getSubterm(int index);

  IStrategoList getAnnotations();

  /** Structural equality, annotations included. */
  boolean match(IStrategoTerm other);
}
