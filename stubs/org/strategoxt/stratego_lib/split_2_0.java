// Stand-in for the Stratego library strategy split (org.strategoxt.stratego_lib), written from
// its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** split(s1, s2): applies s1 and s2 to the same term and answers the pair of their results. */
public class split_2_0 extends Strategy {
  public static final split_2_0 instance = new split_2_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0, Strategy s1) {
    context.push("split_2_0");
    IStrategoTerm result = apply(context, term, s0, s1);
    if(result == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm apply(Context context, IStrategoTerm term, Strategy s0, Strategy s1) {
    IStrategoTerm a = s0.invoke(context, term);
    if(a == null)
      return null;
    IStrategoTerm b = s1.invoke(context, term);
    if(b == null)
      return null;
    return context.getFactory().makeTuple(a, b);
  }
}
