/*
 * Processes the entries cached for the current process id and returns its input term unchanged.
 * The process id from get_pid looks up a list through $Temp$File$Cache_0_0, lifted841 is applied
 * to every element with map, and then the rule named const258 is undefined for that id. When a
 * step fails, report_failure receives the stack trace frame names; if that report returns, the
 * input is still returned. If it does not, the same sequence runs once more with lifted843 and
 * lifted844, and a failure there returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_undefine_rule_0_2;
import org.strategoxt.stratego_lib.get_pid_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class purge$Process$Temp$Files_0_0 extends Strategy 
{
  
  /**
   * Single shared instance through which callers invoke the strategy; the class keeps no other
   * state.
   */
  public static purge$Process$Temp$Files_0_0 instance = new purge$Process$Temp$Files_0_0();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm result)
  {
    context.push("purgeProcessTempFiles_0_0");
    IStrategoTerm result_1 = result;
    IStrategoTerm pid = (IStrategoTerm) null;
    IStrategoTerm id = (IStrategoTerm) null;
    id = result;
    IStrategoTerm result_2 = result;
    IStrategoTerm val = (IStrategoTerm) null;
    IStrategoTerm purged = (IStrategoTerm) null;
    IStrategoTerm files = (IStrategoTerm) null;
    // Process the temp files cached for this process id, then drop the cache entry
    result = get_pid_0_0.instance.invoke(context, result);
    if (result != null)
    {
      val = result;
      pid = result;
      result = val;
      result = $Temp$File$Cache_0_0.instance.invoke(context, result);
      if (result == null)
      {
        // A missing cache entry is treated as an empty list, so map succeeds at once and the
        // undefine step still runs.
        result = editor.editor_2.constNil0;
      }
      // map fails if lifted841 fails on any element, which skips the undefine step and leads to
      // the report path.
      result = map_1_0.instance.invoke(context, result, lifted841.instance);
      if (result != null)
      {
        purged = result;
        files = result;
        // dr_undefine_rule gets the rule name const258 and the pid as key; the mapped list is only
        // the current term of that call.
        result = dr_undefine_rule_0_2.instance.invoke(context, files, editor.editor_2.const258, pid);
        if (result != null)
        {
          result = purged;
          // The input term, not the mapped list, is returned.
          result = id;
          context.popOnSuccess();
          return result;
        }
      }
    }
    result = result_2;
    // A fresh reference bound to the input term is handed to the lifted842 closure that
    // report_failure receives.
    TermReference term473 = new TermReference();
    firstReport:
    {
      if (term473.value == null)
      {
        term473.value = result;
      }
      else if (term473.value != result && !term473.value.match(result))
      {
        break firstReport;
      }
      result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", result, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (result != null)
      {
        lifted842 lifted842 = new lifted842();
        lifted842.i_416 = term473;
        result = report_failure_1_0.instance.invoke(context, result, lifted842);
        if (result != null)
        {
          result = id;
          context.popOnSuccess();
          return result;
        }
      }
    }
    // Reached when reporting failed too: the whole purge is tried again on the original input.
    result = result_1;
    IStrategoTerm pid_1 = (IStrategoTerm) null;
    IStrategoTerm id_1 = (IStrategoTerm) null;
    id_1 = result;
    IStrategoTerm result_5 = result;
    IStrategoTerm val_1 = (IStrategoTerm) null;
    IStrategoTerm purged_1 = (IStrategoTerm) null;
    IStrategoTerm files_1 = (IStrategoTerm) null;
    result = get_pid_0_0.instance.invoke(context, result);
    if (result != null)
    {
      val_1 = result;
      pid_1 = result;
      result = val_1;
      result = $Temp$File$Cache_0_0.instance.invoke(context, result);
      if (result == null)
      {
        result = editor.editor_2.constNil0;
      }
      result = map_1_0.instance.invoke(context, result, lifted843.instance);
      if (result != null)
      {
        purged_1 = result;
        files_1 = result;
        result = dr_undefine_rule_0_2.instance.invoke(context, files_1, editor.editor_2.const258, pid_1);
        if (result != null)
        {
          result = purged_1;
          result = id_1;
          context.popOnSuccess();
          return result;
        }
      }
    }
    result = result_5;
    TermReference term475 = new TermReference();
    if (term475.value == null)
    {
      term475.value = result;
    }
    else if (term475.value != result && !term475.value.match(result))
    {
      // In this second attempt every failure returns null.
      context.popOnFailure();
      return null;
    }
    result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", result, Term.NO_STRATEGIES, Term.NO_TERMS);
    if (result == null)
    {
      context.popOnFailure();
      return null;
    }
    lifted844 lifted844 = new lifted844();
    lifted844.v_415 = term475;
    result = report_failure_1_0.instance.invoke(context, result, lifted844);
    if (result == null)
    {
      context.popOnFailure();
      return null;
    }
    result = id_1;
    context.popOnSuccess();
    return result;
  }
  
}
