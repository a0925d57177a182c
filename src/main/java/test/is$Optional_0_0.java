/*
 * Succeeds when the input carries a const33 attribute annotation and $Min$Card with lifted547
 * succeeds on that annotation, returning the unchanged input; otherwise it fails with null.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Optional_0_0 extends Strategy 
{ 
  public static is$Optional_0_0 instance = new is$Optional_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("isOptional_0_0");
    IStrategoTerm var_term_0 = term;

    term = get$Att$Ann_0_1.instance.invoke(context, term, acodaTest.const33);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    term = $Min$Card_1_0.instance.invoke(context, term, lifted547.instance);
    if(term != null) {
      // The input is returned, not the annotation or the $Min$Card result.
      context.popOnSuccess(); term = var_term_0; return term;
    }
    context.popOnFailure();
    return null;
  }
}
