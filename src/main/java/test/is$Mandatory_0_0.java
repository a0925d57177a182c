/*
 * Negates is$Optional: returns the unchanged input when is$Optional fails on it, and fails with
 * null when is$Optional succeeds.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Mandatory_0_0 extends Strategy 
{ 
  public static is$Mandatory_0_0 instance = new is$Mandatory_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("isMandatory_0_0");
    IStrategoTerm var_term_0 = term;

    // succeeds exactly when the term is not optional
    term = is$Optional_0_0.instance.invoke(context, term);
    if(term == null) {
      // Restores the input, because term is null after the failed is$Optional call.
      term = var_term_0;
      context.popOnSuccess(); return term;
    }
    context.popOnFailure();
    return null;
  }
}
