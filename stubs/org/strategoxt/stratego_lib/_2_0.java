// Stand-in for the Stratego library strategy (s1, s2) (org.strategoxt.stratego_lib), written
// from its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The tuple congruence (s1, s2): applies s1 and s2 to the elements of a pair. */
public class _2_0 extends Strategy {
  public static final _2_0 instance = new _2_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0, Strategy s1) {
    context.push("_2_0");
    IStrategoTerm result = apply(context, term, s0, s1);
    if(result == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm apply(Context context, IStrategoTerm term, Strategy s0, Strategy s1) {
    if(!LibraryTerms.isTuple(term, 2))
      return null;
    IStrategoTerm a = s0.invoke(context, term.getSubterm(0));
    if(a == null)
      return null;
    IStrategoTerm b = s1.invoke(context, term.getSubterm(1));
    if(b == null)
      return null;
    return context.getFactory().annotateTerm(context.getFactory().makeTuple(a, b), term.getAnnotations());
  }
}
