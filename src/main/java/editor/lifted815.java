/*
 * Renders the term bound to h_406 and the current input as text and joins them into one string
 * annotated from editor_2.constNil0. Text comes from the first of concat_strings_0_0,
 * is_string_0_0, int_to_string_0_0 and real_to_string_0_0 to succeed; if all four fail,
 * report_failure_0_2 receives the stack frame names with editor_2.const273 and the term. Both
 * texts pass through string_replace_0_2 and are joined with three constant pieces by
 * concat_strings_0_0; lifted816 reaches this code by sharing its y_405 reference as h_406.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

final class lifted815 extends Strategy 
{ 
  TermReference h_406;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm s0_0 = null;
    IStrategoTerm escapedMessage = null;
    s0_0 = current;
    // With h_406 unbound there is nothing to render, so null is returned at once.
    if(h_406.value == null) return null;
    current = h_406.value;
    // to-string: try each conversion in turn, report a failure if none applies
    IStrategoTerm messageBefore = current;
    current = concat_strings_0_0.instance.invoke(context, current);
    if(current == null)
    {
      // Restoring the saved term matters because current is null after a failed conversion. A list
      // of strings such as ["a","b"] succeeds in the first step as "ab"; a plain string passes
      // is_string_0_0 unchanged.
      current = messageBefore;
      current = is_string_0_0.instance.invoke(context, current);
      if(current == null)
      {
        current = messageBefore;
        current = int_to_string_0_0.instance.invoke(context, current);
        if(current == null)
        {
          current = messageBefore;
          current = real_to_string_0_0.instance.invoke(context, current);
          if(current == null)
          {
            current = messageBefore;
            IStrategoTerm failed = current;
            current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
            // The emptiness check guards tail(), which needs at least one element; the first frame
            // name is left out of the report.
            if(current == null || current.getTermType() != IStrategoTerm.LIST ||
               ((IStrategoList)current).isEmpty())
              return null;
            IStrategoTerm frames = ((IStrategoList)current).tail();
            current = report_failure_0_2.instance.invoke(context, frames, editor_2.const273, failed);
            if(current == null) return null;
          }
        }
      }
    }
    current = string_replace_0_2.instance.invoke(context, current, editor_2.const6, editor_2.const7);
    if(current == null) return null;
    // Held aside because current is reused for the input's conversion next.
    escapedMessage = current;
    current = s0_0;
    IStrategoTerm inputBefore = current;
    current = concat_strings_0_0.instance.invoke(context, current);
    if(current == null)
    {
      current = inputBefore;
      current = is_string_0_0.instance.invoke(context, current);
      if(current == null)
      {
        current = inputBefore;
        current = int_to_string_0_0.instance.invoke(context, current);
        if(current == null)
        {
          current = inputBefore;
          current = real_to_string_0_0.instance.invoke(context, current);
          if(current == null)
          {
            current = inputBefore;
            IStrategoTerm failed = current;
            current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(current == null || current.getTermType() != IStrategoTerm.LIST ||
               ((IStrategoList)current).isEmpty())
              return null;
            IStrategoTerm frames = ((IStrategoList)current).tail();
            current = report_failure_0_2.instance.invoke(context, frames, editor_2.const273, failed);
            if(current == null) return null;
          }
        }
      }
    }
    // Unlike the h_406 text, which used editor_2.const7, the input text swaps editor_2.const6 for
    // editor_2.const274.
    current = string_replace_0_2.instance.invoke(context, current, editor_2.const6, editor_2.const274);
    if(current == null) return null;
    current = termFactory.makeListCons(editor_2.const276,
              termFactory.makeListCons(escapedMessage,
              termFactory.makeListCons(editor_2.const275,
              termFactory.makeListCons(current, (IStrategoList)editor_2.constCons19))));
    current = concat_strings_0_0.instance.invoke(context, current);
    if(current == null) return null;
    // annotateTerm gives the result the annotation list from editor_2.constNil0 in place of the
    // annotations concat_strings_0_0 produced.
    current = termFactory.annotateTerm(current, Term.checkListAnnos(termFactory, editor_2.constNil0));
    return current;
  }
}
