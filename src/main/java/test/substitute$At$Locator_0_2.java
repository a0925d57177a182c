/*
 * Applies at$Locator_1_1 to the input with locator, handing it a lifted492 object whose y_548
 * field holds a TermReference wrapping new$Loc; the result of that call is returned, or null on
 * failure.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class substitute$At$Locator_0_2 extends Strategy 
{ 
   
  public static substitute$At$Locator_0_2 instance = new substitute$At$Locator_0_2();


  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm locator, final IStrategoTerm new$Loc)
  {
      final TermReference y = new TermReference(new$Loc);
      context.push("substituteAtLocator_0_2");
      lifted492 lifted_lifted492;
      // A fresh lifted492 is made on each call, so each invocation carries its own new$Loc.
      lifted_lifted492 = new lifted492();
      lifted_lifted492.y_548 = y;
      term = at$Locator_1_1.instance.invoke(context, term, lifted_lifted492, locator);
    if(term != null) {
      context.popOnSuccess();
      return term;
    }

    context.popOnFailure();
    return null;
  }
}
