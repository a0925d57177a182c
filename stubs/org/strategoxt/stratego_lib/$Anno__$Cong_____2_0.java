// Stand-in for the Stratego library strategy s1{^s2} (org.strategoxt.stratego_lib), written from
// its callers.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * The annotation congruence s1{^s2}: applies s1 to the term without its annotations and s2 to
 * the annotation list, and puts them together.
 */
public class $Anno__$Cong_____2_0 extends Strategy {
  public static final $Anno__$Cong_____2_0 instance = new $Anno__$Cong_____2_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0, Strategy s1) {
    context.push("$Anno__$Cong_____2_0");
    IStrategoTerm result = apply(context, term, s0, s1);
    if(result == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm apply(Context context, IStrategoTerm term, Strategy s0, Strategy s1) {
    ITermFactory factory = context.getFactory();
    IStrategoTerm bare = s0.invoke(context, factory.annotateTerm(term, factory.makeList()));
    if(bare == null)
      return null;
    IStrategoList annotations = Term.checkListAnnos(factory, s1.invoke(context, term.getAnnotations()));
    if(annotations == null)
      return null;
    return factory.annotateTerm(bare, annotations);
  }
}
