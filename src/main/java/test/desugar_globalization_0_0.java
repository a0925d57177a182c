/*
 * Unwraps Globalization(scope, body) and applies globalize_0_1 to the body, passing the scope as
 * its term argument. If globalization fails, err_0_1 reports the body with message const122, and
 * the strategy succeeds with whatever err_0_1 returned.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class desugar_globalization_0_0 extends Strategy 
{ 
  public static desugar_globalization_0_0 instance = new desugar_globalization_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("desugar_globalization_0_0");
    IStrategoTerm scope = null;
    IStrategoTerm body = null;
    // Any term not built with Globalization fails immediately without reporting anything.
    if (term.getTermType() == IStrategoTerm.APPL && acodaTest._consGlobalization_2 == ((IStrategoAppl)term).getConstructor()) {
      scope = term.getSubterm(0);
      body = term.getSubterm(1);
      term = body;
      IStrategoTerm beforeGlobalize = term;
      term = globalize_0_1.instance.invoke(context, term, scope);
      if (term != null) {
        context.popOnSuccess();
        return term;
      } else {
        {
          term = beforeGlobalize;
          IStrategoTerm failed = term;
          term = err_0_1.instance.invoke(context, failed, acodaTest.const122);
          // Only a failing err_0_1 makes this fall through to the failure exit.
          if (term != null) {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
