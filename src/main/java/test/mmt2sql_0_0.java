/*
 * First runs lifted82 through io_wrap and returns its result if that succeeds. Otherwise the input
 * must be a pair (o, l). l is desugared as M3 and o as Mmt, each then given source annotations,
 * and mmt2sql_0_1 runs on the Mmt result with the M3 result as its argument. A failure while
 * desugaring is reported together with the stack frame names, and the call then fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.io_wrap_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import editor.add$Source$Annotations_0_0;

public class mmt2sql_0_0 extends Strategy 
{ 
  public static mmt2sql_0_0 instance = new mmt2sql_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("mmt2sql_0_0");
    IStrategoTerm originalTerm = term;
    TermReference y_232 = new TermReference();
    TermReference z_232 = new TermReference();
    // Both TermReference cells are shared with lifted82 by reference; nothing in this method reads
    // them.
    lifted82 lifted82_0 = new lifted82();
    lifted82_0.y_232 = y_232;
    lifted82_0.z_232 = z_232;
      term = io_wrap_1_0.instance.invoke(context, term, lifted82_0);
      if(term==null){
      term = originalTerm;
      IStrategoTerm l_232 = null;
      IStrategoTerm n_232 = null;
      IStrategoTerm o_232 = null;
      IStrategoTerm p_232 = null;
      IStrategoTerm u_232 = null;
      // Any input other than a 2-tuple, such as a 3-tuple or a single term, fails right away.
      if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      {
        context.popOnFailure();
        return null;
      }
      o_232 = term.getSubterm(0);
      l_232 = term.getSubterm(1);
      u_232 = term;
      IStrategoTerm saved_term_233 = term;
      // The M3 part (second element) is processed before the Mmt part (first element); breaking
      // out of aoverlay_8_8 means both succeeded.
      term = desugar$M3_0_0.instance.invoke(context, l_232);
      aoverlay_8_8: {
        if(term != null){
          term = add$Source$Annotations_0_0.instance.invoke(context, term);
          if(term != null){
            n_232 = term;
            term = desugar$Mmt_0_0.instance.invoke(context, o_232);
            if(term != null){
              term = add$Source$Annotations_0_0.instance.invoke(context, term);
              if(term != null){
                p_232 = term;
                break aoverlay_8_8;
              }
            }
          }
        }
        // Even if reporting returns a term, p_232 is still null, so the check below fails the
        // call; the same happens when only the Mmt step failed and n_232 is set.
        term = saved_term_233;
        IStrategoTerm q_232 = null;
        IStrategoTerm r_232 = null;
        IStrategoTerm w_232 = null;
        q_232 = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null){
          context.popOnFailure();
          return null;
        }
        r_232 = term;
        w_232 = q_232;
        term = report_with_failure_0_2.instance.invoke(context, w_232, acodaTest.const12, r_232);
        if(term == null){
          context.popOnFailure();
          return null;
        }
      }
      term = u_232;
      if(p_232 == null || (term = mmt2sql_0_1.instance.invoke(context, p_232, n_232)) == null)
      {
        context.popOnFailure();
        return null;
      }
      }
    context.popOnSuccess();
    return term;
  }

}
