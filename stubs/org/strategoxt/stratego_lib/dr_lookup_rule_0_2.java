// Stand-in for the Stratego library strategy dr-lookup-rule (org.strategoxt.stratego_lib),
// written from its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * dr-lookup-rule(|name, key): the list of the values of rule name for key, newest first; [] when
 * none.
 */
public class dr_lookup_rule_0_2 extends Strategy {
  public static final dr_lookup_rule_0_2 instance = new dr_lookup_rule_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t0, IStrategoTerm t1) {
    context.push("dr_lookup_rule_0_2");
    IStrategoTerm result = apply(context, term, t0, t1);
    if(result == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm apply(Context context, IStrategoTerm term, IStrategoTerm t0, IStrategoTerm t1) {
    return LibraryTerms.list(context.getFactory(), DynamicRules.lookup(context, t0, t1));
  }
}
