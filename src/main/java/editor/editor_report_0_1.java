/*
 * Prints a message to standard error and passes the input term through untouched; the message may
 * be a string or a list of strings that is joined first.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;

/**
 * Shows the message to the user (on stderr, the host's console) and answers the input unchanged.
 */
public class editor_report_0_1 extends Strategy 
{ 
  public static editor_report_0_1 instance = new editor_report_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm message)
  {
    context.push("editor_report_0_1");
    // A string message is used as it is. Otherwise it is concatenated, so ["a", "b"] prints "ab".
    // A message that is neither prints nothing and fails the strategy.
    IStrategoTerm text = is_string_0_0.instance.invoke(context, message);
    if(text == null)
      text = concat_strings_0_0.instance.invoke(context, message);
    if(text == null)
    {
      context.popOnFailure();
      return null;
    }
    System.err.println(((org.spoofax.interpreter.terms.IStrategoString)text).stringValue());
    context.popOnSuccess();
    return term;
  }
}
