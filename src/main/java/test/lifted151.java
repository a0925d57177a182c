/*
 * Tries desugar$Rename_0_0 on the current term and, if it fails, tries desugar$Add$Super_0_0 on
 * the same original term. It returns the first success and fails only when both fail.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")final class lifted151 extends Strategy 
  { public static final lifted151 instance = new lifted151()
   ; 
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        IStrategoTerm tmpt_0 = term; 
term = desugar$Rename_0_0.instance.invoke(context, term);
if(term == null)
  {
    term = tmpt_0;
    term = desugar$Add$Super_0_0.instance.invoke(context, term);
if(term == null)
  {
      return null;
  }
    else return term;
  }
    else return term;
      }
  }
