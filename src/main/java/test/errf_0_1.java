/*
 * Passes the current term and message t_698 to the library err strategy and then fails with null
 * whatever err returns, so callers always see a failure after the report.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class errf_0_1 extends Strategy 
{ 
  public static errf_0_1 instance = new errf_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t_698)
  {
    context.push("errf_0_1");
    {
      term = err_0_1.instance.invoke(context, term, t_698);
    }
    // Fail
    {
      context.popOnFailure();
      return null;
    }
  }

}
