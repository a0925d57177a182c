/*
 * Lists a directory, keeps the entries accepted by lifted853, runs lifted854 over each of them,
 * and returns the kept entry list. If reading, filtering or the reporting of a failed map gives
 * null, a second attempt starts from the original input with lifted857 and lifted858. A failing
 * map is reported with editor_2.const267 and the directory term, and the kept entries are still
 * returned when that report succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.readdir_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class empty_dir_0_0 extends Strategy 
{ 
  public static empty_dir_0_0 instance = new empty_dir_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {

    context.push("empty_dir_0_0");

    IStrategoTerm input = term;
    IStrategoTerm entries = null;
    // dir is a fresh reference whose value starts null, so the check below binds it to the input
    // directory term.
    TermReference dir = new TermReference();
    IStrategoTerm dirTerm = null;
firstAttempt:
    {
      if(dir.value == null)
      {
        dir.value = term;
      }
      else if(dir.value != term && !dir.value.match(term))
      {
        break firstAttempt;
      }
      dirTerm = term;
      if(dir.value != null)
      {
        // readdir lists the bound directory; a null listing or filter result leaves the first
        // attempt for the second.
        term = readdir_0_0.instance.invoke(context, dir.value);
        if(term != null)
        {
          // The filtered list is what the strategy returns, not the result of the map below.
          term = filter_1_0.instance.invoke(context, term, lifted853.instance);
          if(term != null)
          {
            entries = term;
            term = dirTerm;
            IStrategoTerm beforeMap = term;
            term = entries;
            // Apply the removal to every entry of the directory
            lifted854 removeEntry = new lifted854();
            // lifted854 receives the same reference that holds the directory.
            removeEntry.a_419 = dir;
            term = map_1_0.instance.invoke(context, term, removeEntry);
            if(term != null)
            {
              term = entries;
              context.popOnSuccess();
              return term;
            }
            // The map failed: the directory term is reported with const267 and all frame names; a
            // non-null report still returns the filtered entries, while a null one falls through
            // to the second attempt.
            term = beforeMap;
            IStrategoTerm failedInput = null;
            IStrategoTerm frames = null;
            IStrategoTerm reportInput = null;
            failedInput = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
                Term.NO_TERMS);
            if(term != null)
            {
              frames = term;
              reportInput = failedInput;
              term = report_with_failure_0_2.instance.invoke(context, reportInput, editor_2.const267, frames);
              if(term != null)
              {
                term = entries;
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // The second attempt starts again from the original input with a new reference; a failure of
    // readdir or of the lifted857 filter ends the strategy with failure.
    term = input;
    IStrategoTerm retryEntries = null;
    TermReference retryDir = new TermReference();
    IStrategoTerm retryDirTerm = null;
    if(retryDir.value == null)
    {
      retryDir.value = term;
    }
    else if(retryDir.value != term && !retryDir.value.match(term))
    {
      context.popOnFailure();
      return null;
    }
    retryDirTerm = term;
    if(retryDir.value == null)
    {
      context.popOnFailure();
      return null;
    }
    term = readdir_0_0.instance.invoke(context, retryDir.value);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = filter_1_0.instance.invoke(context, term, lifted857.instance);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    retryEntries = term;
    term = retryDirTerm;
    IStrategoTerm retryBeforeMap = term;
    term = retryEntries;
    lifted858 retryRemoveEntry = new lifted858();
    retryRemoveEntry.s_417 = retryDir;
    // lifted858 gets the new reference in its s_417 field; a failed map is reported as in the
    // first attempt, and the filtered entries are returned when the report succeeds.
    term = map_1_0.instance.invoke(context, term, retryRemoveEntry);
    if(term == null)
    {
      term = retryBeforeMap;
      IStrategoTerm failedInput = null;
      IStrategoTerm frames = null;
      IStrategoTerm reportInput = null;
      failedInput = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
          Term.NO_TERMS);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      frames = term;
      reportInput = failedInput;
      term = report_with_failure_0_2.instance.invoke(context, reportInput, editor_2.const267, frames);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = retryEntries;
    }
    else
    {
      term = retryEntries;
    }
    context.popOnSuccess();
    return term;
  }
}
