/*
 * Succeeds with the unchanged input whenever type$Name_0_0 can compute a name for it, and fails
 * otherwise. The computed name is thrown away.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Type_0_0 extends Strategy 
{ 
  public static is$Type_0_0 instance = new is$Type_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("isType_0_0");
    IStrategoTerm t = null;
    t = term;
    term = type$Name_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    // Restoring t makes the check return the type itself rather than its name.
    term = t;
    context.popOnSuccess();
    return term;
  }
}
