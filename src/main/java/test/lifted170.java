/*
 * Hands the current term to log_0_3, together with acodaTest.constCritical0, acodaTest.const126
 * and the value of u_246, then passes the logging result to exit_0_0. If either call fails, the
 * strategy fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

@SuppressWarnings("all")final class lifted170 extends Strategy 
  { TermReference u_246;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        IStrategoTerm i = null;
IStrategoTerm k = null;
IStrategoTerm j = null;
    j = term;
    k = acodaTest.constCritical0;
    i = j;
    term = log_0_3.instance.invoke(context, i, k, acodaTest.const126, u_246.value);
if(term != null)
  {
    term = exit_0_0.instance.invoke(context, term);
if(term != null)
  return term;
  }
return null;

      }
  }
