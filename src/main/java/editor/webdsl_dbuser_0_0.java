/*
 * Returns the property stored under the key editor_2.const564. When that lookup fails, it returns
 * whatever errf_0_1 gives for that key and message const565, and it fails only if both calls fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import test.errf_0_1;
import test.$Property_0_0;

public class webdsl_dbuser_0_0 extends Strategy 
{ 
  public static webdsl_dbuser_0_0 instance = new webdsl_dbuser_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm key = null;

    context.push("webdsl_dbuser_0_0");

    // The incoming term plays no part, because the lookup key is fixed.
    key = editor_2.const564;
    term = $Property_0_0.instance.invoke(context, key);
    if(term == null)
    {
      // report the missing property
      term = errf_0_1.instance.invoke(context, key, editor_2.const565);
      if(term == null) { context.popOnFailure(); return null; }
    }
    context.popOnSuccess();
    return term;
  }
}
