/*
 * Runs the work given as s4, s1 and s0 either in place or through a forked process, and keeps the
 * list of forked processes in a dynamic rule that $Cfw$Processes_0_0 reads back. If that rule
 * cannot be read, it is first stored with an empty list; then s2 is tried on the input as a
 * condition. When s2 fails, s4 then s1 run in place, a failure is reported if either fails, and s0
 * builds the result from the original input. When s2 succeeds and the list already holds at least
 * t0 minus editor_2.const0 entries, the code forks with fork_and_wait_extended_3_0 and then waits
 * through wait$For$Concurrent$Processes_0_0. Otherwise it forks once with fork_3_0, puts the new
 * process at the head of the stored list and returns s3 applied to the input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.subt_0_0;
import test.fst_0_0;

public class conditional$Fork$And$Wait_5_1 extends Strategy 
{ 
  public static conditional$Fork$And$Wait_5_1 instance = new conditional$Fork$And$Wait_5_1();

  public conditional$Fork$And$Wait_5_1() {}

  /**
   * Each exit pops the frame pushed by context.push exactly once: popOnSuccess before a result is
   * returned, and popOnFailure before null, which is how callers see that the strategy failed.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s4, Strategy s3, Strategy s2, Strategy s1, Strategy s0, IStrategoTerm t0)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("conditionalForkAndWait_5_1");
    IStrategoTerm input = null;
    input = term;
    IStrategoTerm beforeProcesses = term;
    // A null here means the process-list rule cannot be read, and the branch below takes this as
    // not yet registered. Any other result is discarded, because the input is restored afterwards.
    term = $Cfw$Processes_0_0.instance.invoke(context, term);
    fail: {
      if(term == null)
      { 
        // no process list registered yet: start with an empty one
        term = beforeProcesses;
        IStrategoTerm current = null;
        IStrategoTerm processes = null;
        IStrategoTerm ruleName = null;
        IStrategoTerm ruleKey = null;
        IStrategoTerm ruleTerm = null;
        IStrategoTerm ruleTermCopy = null;
        IStrategoTerm ruleTermArg = null;
        current = term;
        // The empty list is used both as the rule term and inside the value tuple (const515,
        // list), under name const514 and key constCons37. The update after a fork writes with the
        // same name, key and tuple shape, so the two writes must stay in step.
        term = editor_2.constNil0;
        processes = editor_2.constNil0;
        ruleTerm = term;
        ruleName = editor_2.const514;
        ruleTermCopy = ruleTerm;
        ruleKey = editor_2.constCons37;
        ruleTermArg = ruleTermCopy;
        term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const515, processes});
        term = dr_set_rule_0_3.instance.invoke(context, ruleTermArg, ruleName, ruleKey, term);
        // If the empty list cannot be stored, the whole strategy fails before the condition is
        // tried.
        if(term == null) break fail;
        term = current;
      } 
      term = input;
      IStrategoTerm beforeCondition = term;
      IStrategoTerm conditionInput = null;
      conditionInput = term;
      // s2 only acts as a test: its result is dropped, and each branch below starts again from the
      // saved input.
      term = s2.invoke(context, term);
      if(term == null)
      { 
        // condition failed: run sequentially
        term = beforeCondition;
        IStrategoTerm sequentialInput = null;
        sequentialInput = term;
        IStrategoTerm beforeRun = term;
        term = s4.invoke(context, term);
        // s1 runs on the result of s4. Their output is not kept, because s0 below runs on the
        // original input.
        if(term == null || (term = s1.invoke(context, term)) == null)
        { 
          term = beforeRun;
          // A new TermReference is created for this report and filled with the term in hand, which
          // is handed to the lifted1066 message.
          TermReference failedTerm = new TermReference();
          if(failedTerm.value == null)
          { 
            failedTerm.value = term;
          } 
          else if(failedTerm.value != term && !failedTerm.value.match(term))
          { 
            break fail;
          } 
          // The stack frame names become the input of report_failure_1_0. If either call returns
          // null the strategy fails; otherwise execution still goes on to s0.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null) break fail;
          lifted1066 failureMessage = new lifted1066();
          failureMessage.k_559 = failedTerm;
          term = report_failure_1_0.instance.invoke(context, term, failureMessage);
          if(term == null) break fail;
        } 
        // s0 starts from the untouched input. If it fails, control falls through to the shared
        // failure exit at the end.
        term = s0.invoke(context, sequentialInput);
        if(term != null) 
        { 
          context.popOnSuccess();
          return term;
        } 
      } 
      else
      { 
        term = conditionInput;
        IStrategoTerm beforeConcurrent = term;
        IStrategoTerm concurrentInput = null;
        IStrategoTerm processCount = null;
        concurrentInput = term;
        // A failure anywhere in this chain sends control to the single-fork path instead of
        // failing the strategy. That covers no stored list, length or subtraction failing, and a
        // count below the limit.
        term = $Cfw$Processes_0_0.instance.invoke(context, term);
        if(term != null) 
        { 
          term = length_0_0.instance.invoke(context, term);
          if(term != null) 
          { 
            processCount = term;
            // The limit is t0 minus editor_2.const0, computed by subt_0_0 on this pair. For
            // example, if the computed limit is 3 and the list has 3 entries, geq_0_0 succeeds on
            // (3, 3) and this branch forks and waits. With 2 entries geq_0_0 fails and a single
            // fork is made.
            term = termFactory.makeTuple(new IStrategoTerm[]{t0, editor_2.const0});
            term = subt_0_0.instance.invoke(context, term);
            if(term != null) 
            { 
              // process limit reached: fork, then wait for the running processes
              term = termFactory.makeTuple(new IStrategoTerm[]{processCount, term});
              term = geq_0_0.instance.invoke(context, term);
              if(term != null) 
              { 
                term = concurrentInput;
                term = debug_1_0.instance.invoke(context, term, lifted1062.instance);
                if(term == null) break fail;
                // Unlike the single-fork path, any failure from here on fails the whole strategy.
                // The result of the wait is returned, not the result of s3.
                term = fork_and_wait_extended_3_0.instance.invoke(context, term, s4, s1, s0);
                if(term == null) break fail;
                term = debug_1_0.instance.invoke(context, term, lifted1063.instance);
                if(term == null) break fail;
                term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term);
                if(term == null) break fail;
                context.popOnSuccess();
                return term;
              } 
            } 
          } 
        } 
        term = beforeConcurrent;
        IStrategoTerm forkInput = null;
        // The term returned by debug_1_0 is kept as forkInput and becomes the input of s3 once
        // forking is done.
        term = debug_1_0.instance.invoke(context, term, lifted1064.instance);
        if(term != null) 
        { 
          forkInput = term;
          // A null from fork_3_0 fails the strategy. Otherwise fst_0_0 takes the first element of
          // its result as the process to record.
          term = fork_3_0.instance.invoke(context, term, s4, s1, s0);
          if(term != null) 
          { 
            IStrategoTerm beforeRecord = term;
            IStrategoTerm forkResult = null;
            IStrategoTerm updatedProcesses = null;
            IStrategoTerm forkedProcess = null;
            IStrategoTerm forkCopy = null;
            IStrategoTerm processes = null;
            IStrategoTerm forkCopy2 = null;
            IStrategoTerm ruleName = null;
            IStrategoTerm ruleKey = null;
            IStrategoTerm ruleTerm = null;
            IStrategoTerm ruleTermCopy = null;
            IStrategoTerm ruleTermArg = null;
            forkResult = term;
            forkCopy = term;
            term = fst_0_0.instance.invoke(context, term);
            // add the forked process to the registered process list
            recorded: {
              if(term != null) 
              { 
                forkedProcess = term;
                term = forkCopy;
                forkCopy2 = forkCopy;
                // The stored list is read again at this point. Term.checkListTail returns null
                // when it is not a list, and that sends control to the failure report.
                term = $Cfw$Processes_0_0.instance.invoke(context, term);
                if(term != null) 
                { 
                  processes = term;
                  term = forkCopy2;
                  IStrategoList processList = Term.checkListTail(processes);
                  if(processList != null) 
                  { 
                    // The new process goes to the head, so the stored list runs newest first. Its
                    // length is what the limit check counts on later calls.
                    term = termFactory.makeListCons(forkedProcess, processList);
                    updatedProcesses = term;
                    ruleTerm = term;
                    ruleName = editor_2.const514;
                    ruleTermCopy = ruleTerm;
                    ruleKey = editor_2.constCons37;
                    ruleTermArg = ruleTermCopy;
                    term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const515, updatedProcesses});
                    term = dr_set_rule_0_3.instance.invoke(context, ruleTermArg, ruleName, ruleKey, term);
                    if(term != null) 
                    { 
                      term = forkResult;
                      break recorded;
                    } 
                  } 
                } 
              } 
              // Reached when any recording step fails. The failure is reported with lifted1065,
              // and if report_failure_1_0 returns a term, s3 still runs.
              term = beforeRecord;
              TermReference failedFork = new TermReference();
              if(failedFork.value == null)
              { 
                failedFork.value = term;
              } 
              else if(failedFork.value != term && !failedFork.value.match(term))
              { 
                break fail;
              } 
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null) break fail;
              lifted1065 failureMessage = new lifted1065();
              failureMessage.i_559 = failedFork;
              term = report_failure_1_0.instance.invoke(context, term, failureMessage);
              if(term == null) break fail;
            } 
            // s3 runs on the debug output, not on the fork result, which is only used for
            // recording.
            term = s3.invoke(context, forkInput);
            if(term != null) 
            { 
              context.popOnSuccess();
              return term;
            } 
          } 
        } 
      } 
    } 
    context.popOnFailure();
    return null;
  } 
}
