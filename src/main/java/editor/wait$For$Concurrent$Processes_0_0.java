/*
 * Waits for the processes listed by $Cfw$Processes_0_0, then resets that list through a dynamic
 * rule, and returns the unchanged input. The list first passes through debug_1_0 with lifted1070,
 * then map_1_0 applies waitpid_0_0 to each element. If any of these steps fails, the stack-trace
 * frame names go to report_failure_1_0 with lifted1072, and the reset is still attempted. A failed
 * reset is reported the same way with lifted1073, and the input is returned only if that report
 * call gives a non-null result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.waitpid_0_0;

public class wait$For$Concurrent$Processes_0_0 extends Strategy
{ 
  public static wait$For$Concurrent$Processes_0_0 instance = new wait$For$Concurrent$Processes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("waitForConcurrentProcesses_0_0");
    // The input is both what the failure paths work on and the final result, since each call
    // overwrites term.
    IStrategoTerm input = term;
    // Wait for every registered process; report a failure otherwise
    term = $Cfw$Processes_0_0.instance.invoke(context, term);
    if (term == null || (term = debug_1_0.instance.invoke(context, term, lifted1070.instance)) == null
        || (term = map_1_0.instance.invoke(context, term, waitpid_0_0.instance)) == null)
    {
      term = input;
      TermReference waitFailedTerm = new TermReference();
      if (waitFailedTerm.value == null)
      {
        waitFailedTerm.value = term;
      }
      else if (waitFailedTerm.value != term && !waitFailedTerm.value.match(term))
      {
        context.popOnFailure();
        return null;
      }
      // The frame names of the current stack become the term given to report_failure_1_0, while
      // the failing input travels separately through the TermReference.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
          Term.NO_TERMS);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      lifted1072 waitFailureReport = new lifted1072();
      // The input reaches the report strategy only through k_561, which must be set before the
      // call.
      waitFailureReport.k_561 = waitFailedTerm;
      term = report_failure_1_0.instance.invoke(context, term, waitFailureReport);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // Reset the process list to the empty list
    term = input;
    IStrategoTerm ruleValue = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const515, editor_2.constNil0});
    // The rule value pairs editor_2.const515 with the empty list; success here returns the
    // original input rather than the result of dr_set_rule_0_3.
    term = dr_set_rule_0_3.instance.invoke(context, editor_2.constNil0, editor_2.const514, editor_2.constCons37, ruleValue);
    if (term != null)
    {
      context.popOnSuccess();
      return input;
    }
    term = input;
    TermReference resetFailedTerm = new TermReference();
    if (resetFailedTerm.value == null)
    {
      resetFailedTerm.value = term;
    }
    else if (resetFailedTerm.value != term && !resetFailedTerm.value.match(term))
    {
      context.popOnFailure();
      return null;
    }
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if (term != null)
    {
      lifted1073 resetFailureReport = new lifted1073();
      // Same hand-over as in the wait path, through p_561 this time; if the report call fails, the
      // strategy as a whole fails.
      resetFailureReport.p_561 = resetFailedTerm;
      term = report_failure_1_0.instance.invoke(context, term, resetFailureReport);
      if (term != null)
      {
        context.popOnSuccess();
        return input;
      }
    }
    context.popOnFailure();
    return null;
  }
}
