/*
 * Succeeds when the input has a const2 attribute annotation and $Max$Card with lifted548 succeeds
 * on that annotation, returning the unchanged input; otherwise it fails with null.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Singular_0_0 extends Strategy 
{ 
  public static is$Singular_0_0 instance = new is$Singular_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("isSingular_0_0");
    IStrategoTerm var_term_0 = term;

    term = get$Att$Ann_0_1.instance.invoke(context, term, acodaTest.const2);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    term = $Max$Card_1_0.instance.invoke(context, term, lifted548.instance);
    if(term != null) {
      // Restores the input after the pop, so the caller gets it rather than the $Max$Card result.
      context.popOnSuccess(); term = var_term_0; return term;
    }
    context.popOnFailure();
    return null;
  }
}
