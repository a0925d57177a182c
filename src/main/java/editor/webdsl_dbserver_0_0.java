/*
 * Returns the property stored under the key editor_2.const570 and falls back to the constant
 * editor_2.const571 when the lookup fails. The method has no failure path, and the incoming term
 * is ignored.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import test.$Property_0_0;

public class webdsl_dbserver_0_0 extends Strategy 
{ 
  public static webdsl_dbserver_0_0 instance = new webdsl_dbserver_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {

    context.push("webdsl_dbserver_0_0");

    term = editor_2.const570;
    term = $Property_0_0.instance.invoke(context, term);
    if(term == null)
    {
      // fall back to the default server
      term = editor_2.const571;

    }
    context.popOnSuccess();
    return term;
  }
}
