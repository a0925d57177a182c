/*
 * Splits a two-element tuple and calls annotate$Constructor$Addresses$No$Ext_0_2 on its first
 * element, with the second element and the value of g_691 as term arguments. Any other term shape
 * fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")final class lifted167 extends Strategy 
  { TermReference g_691;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        IStrategoTerm first = null;
IStrategoTerm second = null;
    // expects a pair
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
  {
    first = term.getSubterm(0);
    second = term.getSubterm(1);
    term = annotate$Constructor$Addresses$No$Ext_0_2.instance.invoke(context, first, second, g_691.value);
if(term != null)
  return term;
  }
return null;

      }
  }
