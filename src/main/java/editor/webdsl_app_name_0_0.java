/*
 * Ignores its input term and returns what $Property_0_0 gives for the constant editor_2.const572,
 * failing with null, after popping its frame, when that lookup fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import test.$Property_0_0;

public class webdsl_app_name_0_0 extends Strategy
{ 
  public static webdsl_app_name_0_0 instance = new webdsl_app_name_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("webdsl_app_name_0_0");
    term = $Property_0_0.instance.invoke(context, editor_2.const572);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
