// Stand-in for the Stratego library strategy dr-set-rule (org.strategoxt.stratego_lib), written
// from its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * dr-set-rule(|name, key, value): makes value the only value of rule name for key; answers the
 * term.
 */
public class dr_set_rule_0_3 extends Strategy {
  public static final dr_set_rule_0_3 instance = new dr_set_rule_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2) {
    context.push("dr_set_rule_0_3");
    IStrategoTerm result = apply(context, term, t0, t1, t2);
    if(result == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm apply(Context context, IStrategoTerm term, IStrategoTerm t0, IStrategoTerm t1, IStrategoTerm t2) {
    DynamicRules.set(context, t0, t1, t2);
    return term;
  }
}
