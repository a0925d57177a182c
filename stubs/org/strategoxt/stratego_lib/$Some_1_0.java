// Stand-in for the Stratego library strategy Some(s) (org.strategoxt.stratego_lib), written from
// its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The congruence Some(s): applies s to the argument of Some(x). */
public class $Some_1_0 extends Strategy {
  public static final $Some_1_0 instance = new $Some_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0) {
    context.push("$Some_1_0");
    IStrategoTerm result = apply(context, term, s0);
    if(result == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm apply(Context context, IStrategoTerm term, Strategy s0) {
    ITermFactory factory = context.getFactory();
    if(term.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)term).getConstructor() != factory.makeConstructor("Some", 1))
      return null;
    IStrategoTerm x = s0.invoke(context, term.getSubterm(0));
    if(x == null)
      return null;
    return factory.annotateTerm(factory.makeAppl(((IStrategoAppl)term).getConstructor(), x), term.getAnnotations());
  }
}
