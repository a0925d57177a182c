/*
 * Desugars a term in three passes: topdown with lifted132, bottomup with lifted134 (children
 * before parents), then topdown with lifted150. The result is then checked with
 * all$Glob$Trans$Desugared_0_0. The check's own output is discarded: on success the desugared term
 * is returned, and on failure err_0_1 reports it with message const118 before the same term is
 * returned.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.bottomup_1_0;
import org.strategoxt.stratego_lib.err_0_1;
import org.strategoxt.stratego_lib.topdown_1_0;

public class desugar$Mmt_0_0 extends Strategy 
{ 
  public static desugar$Mmt_0_0 instance = new desugar$Mmt_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("desugarMmt_0_0");
    IStrategoTerm desugared = null;
    term = topdown_1_0.instance.invoke(context, term, lifted132.instance);
    if (term != null) {
      term = bottomup_1_0.instance.invoke(context, term, lifted134.instance);
      if (term != null) {
        term = topdown_1_0.instance.invoke(context, term, lifted150.instance);
        if (term != null) {
          desugared = term;
          IStrategoTerm beforeCheck = term;
          term = all$Glob$Trans$Desugared_0_0.instance.invoke(context, term);
          if (term != null) {
            term = desugared;
            context.popOnSuccess();
            return term;
          } else {
            {
              term = beforeCheck;
              IStrategoTerm failed = term;
              // This returns null only if err_0_1 itself fails, and then the whole strategy fails
              // too.
              term = err_0_1.instance.invoke(context, failed, acodaTest.const118);
              if (term != null) {
                term = desugared;
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
