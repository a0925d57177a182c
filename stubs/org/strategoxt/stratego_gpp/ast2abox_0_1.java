// Stand-in for the pretty-printer strategy ast2abox (org.strategoxt.stratego_gpp), written from its
// callers. A plain stand-in: the pretty-print tables are not read and the box is the term itself;
// abox2text_0_1 renders it as text.
package org.strategoxt.stratego_gpp;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** ast2abox(|tables): the box of a term; here the term itself. */
public class ast2abox_0_1 extends Strategy {
  public static final ast2abox_0_1 instance = new ast2abox_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t0) {
    context.push("ast2abox_0_1");
    context.popOnSuccess();
    return term;
  }
}
