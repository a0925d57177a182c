/*
 * Succeeds when get$Att$Ann finds a const177 annotation on the input, returning the unchanged
 * input; the annotation itself is discarded, and without one the method fails with null.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Unique_0_0 extends Strategy 
{ 
  public static is$Unique_0_0 instance = new is$Unique_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("isUnique_0_0");
    IStrategoTerm var_term_0 = term;

    term = get$Att$Ann_0_1.instance.invoke(context, term, acodaTest.const177);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    term = var_term_0;
    context.popOnSuccess(); return term;
  }
}
