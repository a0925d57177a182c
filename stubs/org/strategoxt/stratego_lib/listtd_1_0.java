// Stand-in for the Stratego library strategy listtd (org.strategoxt.stratego_lib), written from
// its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * listtd(s): a topdown traversal that sees a list as head and tail: applies s to the term, then
 * listtd(s) to the head and the tail of a non-empty list, or to each subterm of any other term.
 */
public class listtd_1_0 extends Strategy {
  public static final listtd_1_0 instance = new listtd_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0) {
    context.push("listtd_1_0");
    IStrategoTerm result = apply(context, term, s0);
    if(result == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm apply(Context context, IStrategoTerm term, Strategy s0) {
    IStrategoTerm t = s0.invoke(context, term);
    if(t == null)
      return null;
    if(t.getTermType() == IStrategoTerm.LIST) {
      IStrategoList list = (IStrategoList)t;
      if(list.isEmpty())
        return t;
      IStrategoTerm head = apply(context, list.head(), s0);
      IStrategoList tail = head == null ? null : Term.checkListTail(apply(context, list.tail(), s0));
      if(tail == null)
        return null;
      return context.getFactory().annotateTerm(context.getFactory().makeListCons(head, tail), t.getAnnotations());
    }
    return SRTS_all.instance.invoke(context, t, new Strategy() {
      @Override
      public IStrategoTerm invoke(Context c, IStrategoTerm kid) {
        return apply(c, kid, s0);
      }
    });
  }
}
