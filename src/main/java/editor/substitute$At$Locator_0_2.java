/*
 * Applies at$Locator_1_1 to the term with env, passing a lifted992 object whose z_529 field holds
 * the replacement. It fails exactly when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class substitute$At$Locator_0_2 extends Strategy 
{ 
  public static substitute$At$Locator_0_2 instance = new substitute$At$Locator_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm env, IStrategoTerm replacement)
  {
    final TermReference replacementRef;
    // The replacement is wrapped in a TermReference so that lifted992 can hold it as z_529.
    replacementRef = new TermReference(replacement);
    context.push("substituteAtLocator_0_2");
    lifted992 substitution = new lifted992();
    substitution.z_529 = replacementRef;

    term = at$Locator_1_1.instance.invoke(context, term, substitution, env);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return term;
  }
}
