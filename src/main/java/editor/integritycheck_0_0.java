/*
 * Builds a single string report from the input. It desugars the input with desugar$M3, adds source
 * annotations, collects terms with lifted740 over the result, interleaves them with const6 and
 * joins them with concat_strings. lifted740 reads the annotated term through a shared reference.
 * If any step fails, the input is reported with the stack frame names under const161 and the
 * strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import test.desugar$M3_0_0;

public class integritycheck_0_0 extends Strategy 
{ 
  public static integritycheck_0_0 instance = new integritycheck_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("integritycheck_0_0");
    IStrategoTerm input = null;
    // annotated starts empty, so it binds to the annotated term below, and lifted740 reads that
    // term through it.
    TermReference annotated = new TermReference();
    IStrategoTerm report = null;
    IStrategoTerm original = null;
    input = term;
    original = term;
    IStrategoTerm saved = term;
    IStrategoTerm problems = null;
    // desugar$M3 works on the raw input; saved keeps that input for the failure report.
    term = desugar$M3_0_0.instance.invoke(context, input);
    l1: {
      l2: {
        if(term != null)
        {
          term = add$Source$Annotations_0_0.instance.invoke(context, term);
          if(term != null)
          {
            if(annotated.value == null)
            {
              annotated.value = term;
            }
            else
              if(!(annotated.value == term || annotated.value.match(term)))
                break l2;
            if(annotated.value != null)
            {
              term = annotated.value;
              lifted740 collector = new lifted740();
              collector.n_342 = annotated;
              // collect_all returns the list of matches found by lifted740, which become the
              // problems.
              term = collect_all_1_0.instance.invoke(context, term, collector);
              if(term != null)
              {
                problems = term;
                // interleave puts const6 between the problems, e.g. [p, q, r] becomes [p, const6,
                // q, const6, r] before concat_strings joins them.
                term = interleave_0_1.instance.invoke(context, problems, editor_2.const6);
                if(term != null)
                {
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    report = term;
                    break l1;
                  }
                }
              }
            }
          }
        }
      }
      // report the failure together with the current stack frames
      term = saved;
      IStrategoTerm failed = null;
      IStrategoTerm frames = null;
      failed = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      frames = term;
      term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const161, frames);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // A failure report that returns normally leaves report null, so the method fails; only the
    // full chain returns a string.
    term = original;
    if(report != null)
    {
      term = report;
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
