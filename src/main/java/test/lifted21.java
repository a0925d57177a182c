/*
 * Applies remove$Inverse$Properties$T_0_1 to the current term, with the value of p_128 as its term
 * argument, and fails when that call fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")final class lifted21 extends Strategy 
  { TermReference p_128;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        term = remove$Inverse$Properties$T_0_1.instance.invoke(context, term, p_128.value);
if(term == null)
  {
      return null;
  }
    else return term;
      }
  }
