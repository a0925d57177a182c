/*
 * Runs a rule over an input term and all its subterms, top-down. The rule argument is bound into a
 * TermReference, which a lifted171 instance reads while topdown_1_0 walks the input, and the whole
 * strategy fails if the traversal fails. A context frame is pushed on entry and popped once on
 * each exit path, with popOnSuccess or popOnFailure matching the outcome.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.topdown_1_0;

public class high_level_detection_0_1 extends Strategy 
{ 
  public static high_level_detection_0_1 instance = new high_level_detection_0_1();

 public IStrategoTerm invoke(Context context, IStrategoTerm s_110, IStrategoTerm ruleArg)
{
  IStrategoTerm term = null;
  IStrategoTerm cterm = null;
  context.push("high_level_detection_0_1");
  TermReference rule_246 = new TermReference();
  cterm = s_110;
  term = ruleArg;
    // Binds ruleArg into rule_246 when it is still empty; if it already holds a term that does not
    // match, the stack-trace frame names are handed to report_failure_1_0 together with a
    // lifted170 that carries rule_110.
    if(rule_246.value == null)
    {
      rule_246.value = term;
    }
    else if (rule_246.value != term)
    {
      if (!rule_246.value.match(term))
      {
        term = s_110;
        {
          TermReference rule_110 = new TermReference();
          if(rule_110.value == null)
          {
            rule_110.value = term;
          }
          else if (rule_110.value != term)
          {
            if (!rule_110.value.match(term))
            {
              context.popOnFailure();
              return null;
            }
          }
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
          lifted170 reportFailure = new lifted170();
          reportFailure.u_246 = rule_110;
          term = report_failure_1_0.instance.invoke(context, term, reportFailure);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
      }
    }
  // term still holds ruleArg here, so the original input is restored before the traversal.
  term = cterm;
  lifted171 detection = new lifted171();
  detection.r_246 = rule_246;
  term = topdown_1_0.instance.invoke(context, term, detection);
  if(term != null)
  {
    context.popOnSuccess();
    return term;
  }
  context.popOnFailure();
  return null;
}
}
