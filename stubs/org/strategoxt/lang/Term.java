// Stand-in for the Stratego runtime (org.strategoxt.lang): only the members that the project
// calls, written from its callers.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

public final class Term {
  public static final Strategy[] NO_STRATEGIES = new Strategy[0];

  public static final IStrategoTerm[] NO_TERMS = new IStrategoTerm[0];

  private Term() {
  }

  /** The term as an annotation list, or null when it is no list. */
  public static IStrategoList checkListAnnos(ITermFactory factory, IStrategoTerm annotations) {
    return annotations instanceof IStrategoList ? (IStrategoList)annotations : null;
  }

  /** The term as the tail of a list being built, or null when it is no list. */
  public static IStrategoList checkListTail(IStrategoTerm tail) {
    return tail instanceof IStrategoList ? (IStrategoList)tail : null;
  }
}
