// Stand-in for the Stratego term library (org.spoofax.interpreter.terms): only the members that
// the project calls, written from its callers.
package org.spoofax.interpreter.terms;

/** A constructor name with its arity; the factory makes one object per name and arity. */
public interface IStrategoConstructor {
  String getName();

  int getArity();
}
