/*
 * Runs get_webdsl_app_0_0 on the input and then wdldm2m3_0_0 on its result, and returns the second
 * result. It fails if either step fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get_app_0_1 extends Strategy
{
  public static get_app_0_1 instance = new get_app_0_1();

  /**
   * The term argument is never read.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm unused)
  {

    context.push("get_app_0_1");
    IStrategoTerm tmp1 = null;
    tmp1 = get_webdsl_app_0_0.instance.invoke(context, current);
    if (tmp1 != null) {
    current = tmp1;
    tmp1 = null;
    tmp1 = wdldm2m3_0_0.instance.invoke(context, current);
    if (tmp1 != null) {
    current = tmp1;
    context.popOnSuccess();
    return current;
    }}context.popOnFailure();
    return null;
  }
}
