/*
 * Walks a change list and, for each element, checks it against all the other elements through
 * detect_high_level_single_3_1, returning the first success. previous holds the elements already
 * passed: for head h and tail t, others is previous ++ t and seen is previous ++ [h]. If the check
 * fails, the method recurses on t with seen as previous and transform_0_1 of h as the new p, so
 * each step runs with the transformed value of the element before it. Reaching an empty tail
 * fails, and each element adds a Java stack frame.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class detect_high_level_3_2 extends Strategy 
{ 
 
  public static detect_high_level_3_2 instance = new detect_high_level_3_2();
 
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy removed, Strategy added, Strategy detectChange, IStrategoTerm p, IStrategoTerm previous) { 
    final ITermFactory termFactory = context.getFactory();
    context.push("detect_high_level_3_2");
    IStrategoTerm head = null;
    IStrategoTerm others = null;
    IStrategoTerm tail = null;
    IStrategoTerm transformed = null;
    IStrategoTerm seen = null;
    IStrategoTerm list = null;
    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
      head = ((IStrategoList) term).head();
      tail = ((IStrategoList) term).tail();
      list = term;
      IStrategoTerm input = term;
      // E.g. list [a, b, c] with previous [] gives others [b, c] and seen [a]; the next call on
      // [b, c] gives others [a, c] and seen [a, b].
      term = termFactory.makeTuple(new IStrategoTerm[] {previous, tail});
      term = conc_0_0.instance.invoke(context, term);
      prepared: {
        if (term != null) {
          others = term;
          term = termFactory.makeTuple(new IStrategoTerm[] {previous, termFactory.makeListCons(head, (IStrategoList) editor_2.constNil0)});
          term = conc_0_0.instance.invoke(context, term);
          if (term != null) {
            seen = term;
            term = transform_0_1.instance.invoke(context, head, p);
            if (term != null) {
              transformed = term;
              break prepared;
            }
          }
        }
        // Report the failure together with the current stack trace
        term = input;
        IStrategoTerm failed = null;
        IStrategoTerm frames = null;
        IStrategoTerm reported = null;
        failed = term;
        // Reached when building others, seen or the transformed head fails; the input list is
        // reported with the collected frame names and const485, and a null from the primitive or
        // the report makes the strategy fail.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null) {
          context.popOnFailure();
          return null;
        }
        frames = term;
        reported = failed;
        term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const485, frames);
        if (term == null) {
          context.popOnFailure();
          return null;
        }
      }
      term = list;
      // Try the head against the other elements, else continue with the tail
      if (others != null) {
        term = termFactory.makeTuple(new IStrategoTerm[] {head, others});
        term = detect_high_level_single_3_1.instance.invoke(context, term, removed, added, detectChange, p);
        if (term != null) {
          context.popOnSuccess();
          return term;
        }
      }
      term = invoke(context, tail, removed, added, detectChange, transformed, seen);
      if (term != null) {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
 } 
  
}
