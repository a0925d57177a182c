/*
 * Advances a counter shared across calls and passes its input term through unchanged. The counter
 * is read through $Progress$Indicator$Counter_0_0 and written through
 * set$Progress$Indicator$Counter_0_0, so every call sees the value left by the previous one. When
 * the counter is greater than limit, const253 is printed with fprint and the counter goes back to
 * const27. If a step fails, report_failure receives the stack trace frame names. If that report
 * returns, the input is still returned; if not, the same sequence runs a second time, and a
 * failure there makes the strategy return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.fprint_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.inc_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import test.$Progress$Indicator$Counter_0_0;

public class progress$Indicator_0_1 extends Strategy 
{
  
  /**
   * Single shared instance through which callers invoke the strategy; the class keeps no other
   * state.
   */
  public static progress$Indicator_0_1 instance = new progress$Indicator_0_1();
  
  /**
   * limit is the threshold the counter is compared against; on success the input term comes back
   * untouched.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm result, IStrategoTerm limit)
  {
    ITermFactory termFactory = context.getFactory();
    // Pushes the frame name shown in stack traces; each return below pops it with popOnSuccess or
    // popOnFailure.
    context.push("progressIndicator_0_1");
    IStrategoTerm original = result;
    IStrategoTerm count = (IStrategoTerm) null;
    IStrategoTerm id = (IStrategoTerm) null;
    id = result;
    IStrategoTerm result_1 = result;
    // The counter lookup runs with const27 as its current term, and the same value is kept as
    // initial for seeding a counter that is not set yet.
    result = editor.editor_2.const27;
    IStrategoTerm initial = result;
    // Read the counter (initialising it when unset); once it exceeds the limit print a mark and reset it
    result = $Progress$Indicator$Counter_0_0.instance.invoke(context, result);
    first:
    {
      // Short-circuit: the setter runs only when the read failed, and its result then becomes the
      // count, so a first call starts from initial.
      if (result != null || (result = set$Progress$Indicator$Counter_0_0.instance.invoke(context, initial)) != null)
      {
        count = result;
        IStrategoTerm counter = (IStrategoTerm) null;
        counter = result;
        // gt on the pair succeeds only when count is greater than limit; with limit 100, a count
        // of 100 is incremented to 101, and on the next call 101 > 100 prints and resets.
        result = termFactory.makeTuple(new IStrategoTerm[]{count, limit});
        result = gt_0_0.instance.invoke(context, result);
        if (result == null)
        {
          // Not over the limit: the value to store is count plus one.
          result = inc_0_0.instance.invoke(context, count);
          if (result == null)
          {
            break first;
          }
        }
        else
        {
          result = counter;
          result = fprint_0_0.instance.invoke(context, editor.editor_2.const253);
          if (result == null)
          {
            break first;
          }
          // Over the limit: after printing, const27 is the value to store.
          result = editor.editor_2.const27;
        }
        result = set$Progress$Indicator$Counter_0_0.instance.invoke(context, result);
        if (result != null)
        {
          // The input saved in id is returned, not the stored counter.
          result = id;
          context.popOnSuccess();
          return result;
        }
      }
    }
    result = result_1;
    // A fresh reference bound to the input term is handed to the lifted815 closure, so
    // report_failure can reach the term that failed.
    TermReference term27 = new TermReference();
    firstReport:
    {
      if (term27.value == null)
      {
        term27.value = result;
      }
      else if (term27.value != result && !term27.value.match(result))
      {
        break firstReport;
      }
      result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", result, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (result != null)
      {
        lifted815 lifted815 = new lifted815();
        lifted815.h_406 = term27;
        result = report_failure_1_0.instance.invoke(context, result, lifted815);
        if (result != null)
        {
          result = id;
          context.popOnSuccess();
          return result;
        }
      }
    }
    // Reached only when reporting also failed: the counter update runs again from the original
    // input, with lifted816 for reporting.
    result = original;
    IStrategoTerm count_1 = (IStrategoTerm) null;
    IStrategoTerm id_1 = (IStrategoTerm) null;
    id_1 = result;
    IStrategoTerm result_2 = result;
    result = editor.editor_2.const27;
    IStrategoTerm initial_1 = result;
    result = $Progress$Indicator$Counter_0_0.instance.invoke(context, result);
    second:
    {
      if (result != null || (result = set$Progress$Indicator$Counter_0_0.instance.invoke(context, initial_1)) != null)
      {
        count_1 = result;
        IStrategoTerm counter = (IStrategoTerm) null;
        counter = result;
        result = termFactory.makeTuple(new IStrategoTerm[]{count_1, limit});
        result = gt_0_0.instance.invoke(context, result);
        if (result == null)
        {
          result = inc_0_0.instance.invoke(context, count_1);
          if (result == null)
          {
            break second;
          }
        }
        else
        {
          result = counter;
          result = fprint_0_0.instance.invoke(context, editor.editor_2.const253);
          if (result == null)
          {
            break second;
          }
          result = editor.editor_2.const27;
        }
        result = set$Progress$Indicator$Counter_0_0.instance.invoke(context, result);
        if (result != null)
        {
          result = id_1;
          context.popOnSuccess();
          return result;
        }
      }
    }
    result = result_2;
    TermReference term29 = new TermReference();
    if (term29.value == null)
    {
      term29.value = result;
    }
    else if (term29.value != result && !term29.value.match(result))
    {
      // Unlike the first pass, any failure in this second pass ends the strategy with null.
      context.popOnFailure();
      return null;
    }
    result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", result, Term.NO_STRATEGIES, Term.NO_TERMS);
    if (result == null)
    {
      context.popOnFailure();
      return null;
    }
    lifted816 lifted816 = new lifted816();
    lifted816.y_405 = term29;
    result = report_failure_1_0.instance.invoke(context, result, lifted816);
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
