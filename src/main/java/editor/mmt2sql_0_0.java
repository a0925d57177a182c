/*
 * Tries io_wrap with lifted896 first and returns its result when that succeeds. Otherwise it
 * treats the input as a pair, desugars the second element with desugar$M3 and the first with
 * desugar$Mmt, and adds source annotations to both. It then passes the desugared first element to
 * mmt2sql_0_1, with the desugared second element as its argument.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.io_wrap_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import test.desugar$Mmt_0_0;
import test.desugar$M3_0_0;

public class mmt2sql_0_0 extends Strategy 
{ 
  public static mmt2sql_0_0 instance = new mmt2sql_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    
context.push("mmt2sql_0_0");
IStrategoTerm s_469 = term;

TermReference p_469 = new TermReference();
    TermReference q_469 = new TermReference();
    lifted896 lifted896_0 = new lifted896();lifted896_0.p_469 = p_469;lifted896_0.q_469 = q_469;
    term = io_wrap_1_0.instance.invoke(context, term, lifted896_0);
    // The direct pair path below runs only when io_wrap fails; a success skips to the final return
    // of its result.
    if (term == null) {
term = s_469;
IStrategoTerm g_469 = null;
IStrategoTerm h_469 = null;
IStrategoTerm i_469 = null;
IStrategoTerm j_469 = null;
IStrategoTerm m_469 = null;
do { 
if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break;
    i_469 = term.getSubterm(0);
  g_469 = term.getSubterm(1);
  m_469 = term;

  IStrategoTerm savedTerm_1 = term;
IStrategoTerm k_469 = null;
IStrategoTerm l_469 = null;
do { 
  // The M3 element is desugared before the Mmt element, so a failure in either step leaves j_469
  // null and triggers the report below.
  term = desugar$M3_0_0.instance.invoke(context, g_469)  ;
    if (term == null) break;term = add$Source$Annotations_0_0.instance.invoke(context, term)  ;
    if (term == null) break;
  h_469 = term;
term = desugar$Mmt_0_0.instance.invoke(context, i_469)  ;
    if (term == null) break;term = add$Source$Annotations_0_0.instance.invoke(context, term)  ;
    if (term == null) break;
  j_469 = term;
break;
} while(false);
// only report when desugaring failed
if (j_469 == null) {
term = savedTerm_1;
k_469 = term;
term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term == null) break; 
  l_469 = term;
  
term = report_with_failure_0_2.instance.invoke(context, k_469, editor_2.const272, l_469)  ;
    if (term == null) break;
}
  

 
term = m_469;
    // Even after a successful report, the conversion is not attempted without a desugared Mmt
    // term, so the strategy fails.
    if (j_469 == null) break;
term = mmt2sql_0_1.instance.invoke(context, j_469, h_469)  ;
    if (term == null) break;

 
context.popOnSuccess(); return term ;
} while(false); 
context.popOnFailure(); return null; }context.popOnSuccess(); return term ;
} 
}
