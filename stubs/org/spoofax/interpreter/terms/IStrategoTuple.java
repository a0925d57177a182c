// Stand-in for the Stratego term library (org.spoofax.interpreter.terms): only the members that
// the project calls, written from its callers.
package org.spoofax.interpreter.terms;

public interface IStrategoTuple extends IStrategoTerm {
}
