/*
 * Complement of is$Singular_0_0: it returns the input term when that check fails, and null when it
 * succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Plural_0_0 extends Strategy 
{ 
  public static is$Plural_0_0 instance = new is$Plural_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("isPlural_0_0");
    IStrategoTerm t = term;
    term = is$Singular_0_0.instance.invoke(context, term);
    if(term == null)
    {
      // The failed call left term null, so the input saved in t is needed for the result.
      term = t;
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
