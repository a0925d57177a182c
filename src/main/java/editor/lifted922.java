/*
 * Converts the current term to a string, rewrites it and surrounds it with fixed pieces. The
 * conversions concat_strings, is_string, int_to_string and real_to_string are tried in that order,
 * each on the original term. If all of them fail, report_failure_0_2 is called with the current
 * stack frames. Every const6 in the string is then replaced with const390, const391 is placed in
 * front and the elements of constNew_editorA_8 are appended, all joined by concat_strings. Finally
 * the result's annotations are set to an empty list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

final class lifted922 extends Strategy 
{
  public static final lifted922 instance = new lifted922();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm original = currentTerm;
    // convert the column name to a string, trying each conversion in turn
    currentTerm = concat_strings_0_0.instance.invoke(context, currentTerm);
    // Each fallback is applied to original, because a failed attempt leaves currentTerm null.
    if(currentTerm == null)
      currentTerm = is_string_0_0.instance.invoke(context, original);
    if(currentTerm == null)
      currentTerm = int_to_string_0_0.instance.invoke(context, original);
    if(currentTerm == null)
      currentTerm = real_to_string_0_0.instance.invoke(context, original);
    if(currentTerm == null)
    {
      // A missing, non-list or empty frame list fails the strategy before any report is made.
      IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", original, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
        return null;
      // The first frame is dropped with tail() before reporting. The report's result, if it
      // succeeds, stands in for the converted string.
      currentTerm = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.constNew_editorA_7, original);
      if(currentTerm == null)
        return null;
    }
    currentTerm = string_replace_0_2.instance.invoke(context, currentTerm, editor_2.const6, editor_2.const390);
    if(currentTerm == null)
      return null;
    // const391, the name, then the elements of constNew_editorA_8, joined.
    currentTerm = termFactory.makeListCons(editor_2.const391, termFactory.makeListCons(currentTerm, (IStrategoList)editor_2.constNew_editorA_8));
    // The list is const391, the rewritten string, then the elements of constNew_editorA_8.
    currentTerm = concat_strings_0_0.instance.invoke(context, currentTerm);
    if(currentTerm == null)
      return null;
    // Sets the joined string's annotations to the empty list.
    currentTerm = termFactory.annotateTerm(currentTerm, Term.checkListAnnos(termFactory, editor_2.constNil0));
    return currentTerm;
  }
}
