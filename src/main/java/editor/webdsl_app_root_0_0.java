/*
 * Looks up the property stored under the key editor_2.const573 through $Property_0_0 and returns
 * its value; the incoming term is ignored, and a failed lookup pops the frame and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import test.$Property_0_0;

public class webdsl_app_root_0_0 extends Strategy 
{ 
  public static webdsl_app_root_0_0 instance = new webdsl_app_root_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("webdsl_app_root_0_0");

    term = $Property_0_0.instance.invoke(context, editor_2.const573);
    if(term == null) { context.popOnFailure(); return null; }

    context.popOnSuccess();
    return term;
  }
}
