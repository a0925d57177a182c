/*
 * Builds one annotated string from two parts: the term in message and the current input. Each part
 * becomes text by trying concat_strings_0_0, is_string_0_0, int_to_string_0_0 and
 * real_to_string_0_0 in that order, falling back to report_failure_0_2 with the stack frame names,
 * and then goes through string_replace_0_2 with editor_2.const6. The two texts are placed among
 * editor_2.const276, editor_2.const275 and editor_2.constCons19 and concatenated; a null from any
 * step makes the whole strategy return null.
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

final class FrameNameMessageOther extends Strategy 
{ 
  TermReference message;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm s0_0 = null;
    IStrategoTerm escapedMessage = null;
    s0_0 = current;
    // An unbound message cannot be rendered, so the strategy fails before touching the input.
    if(message.value == null) return null;
    current = message.value;
    // to-string: try each conversion in turn, report a failure if none applies
    IStrategoTerm messageBefore = current;
    current = concat_strings_0_0.instance.invoke(context, current);
    if(current == null)
    {
      // Each attempt starts again from the saved term because a failed call leaves current as
      // null; for example an integer 3 fails concat_strings_0_0 and is_string_0_0 and becomes "3"
      // in int_to_string_0_0.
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
            // A null, non-list or empty frame list returns null, which also keeps tail() below
            // from running on an empty list.
            if(current == null || current.getTermType() != IStrategoTerm.LIST ||
               ((IStrategoList)current).isEmpty())
              return null;
            IStrategoTerm frames = ((IStrategoList)current).tail();
            // A term returned here, rather than null, is used as the text and escaping goes on.
            current = report_failure_0_2.instance.invoke(context, frames, editor_2.const273, failed);
            if(current == null) return null;
          }
        }
      }
    }
    // The message part replaces editor_2.const6 with editor_2.const7, while the input part below
    // uses editor_2.const274, so the two are escaped differently.
    current = string_replace_0_2.instance.invoke(context, current, editor_2.const6, editor_2.const7);
    if(current == null) return null;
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
    current = string_replace_0_2.instance.invoke(context, current, editor_2.const6, editor_2.const274);
    if(current == null) return null;
    // The pieces go in the order const276, message text, const275, input text, followed by the
    // elements of constCons19 as the list tail.
    current = termFactory.makeListCons(editor_2.const276,
              termFactory.makeListCons(escapedMessage,
              termFactory.makeListCons(editor_2.const275,
              termFactory.makeListCons(current, (IStrategoList)editor_2.constCons19))));
    current = concat_strings_0_0.instance.invoke(context, current);
    if(current == null) return null;
    current = termFactory.annotateTerm(current, Term.checkListAnnos(termFactory, editor_2.constNil0));
    return current;
  }
}
