/*
 * Applies merge_0_1 to the current term, with the value of p_241 as its term argument, and returns
 * null when that call fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")final class lifted154 extends Strategy 
  { TermReference p_241;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        term = merge_0_1.instance.invoke(context, term, p_241.value);
if(term == null)
  {
      return null;
  }
    else return term;
      }
  }
