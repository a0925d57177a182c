/*
 * Returns the first element of a pair-like term: the head of a non-empty list or the first
 * component of a 2-tuple. Empty lists, tuples of any other size, applications and strings fail
 * with null. The list check and the tuple check are each run twice, starting from the saved input
 * every time.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fst_0_0 extends Strategy 
{ 
  public static fst_0_0 instance = new fst_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(true)
    {
      IStrategoTerm z_562 = term;
      IStrategoTerm h_561 = null;
      // Example: [a, b, c] yields a. An empty list skips to the tuple check.
      if(term.getTermType() == IStrategoTerm.LIST
         && !((IStrategoList)term).isEmpty())
      {
        h_561 = ((IStrategoList)term).head();
        if(true)
        {
          term = h_561;
          {
            return term;
          }
        }
      }
      if(true)
      {
        term = z_562;
        IStrategoTerm z_562_1 = term;
        IStrategoTerm g_561 = null;
        // Only arity 2 is accepted. Example: (a, b) yields a, while (a, b, c) falls through.
        if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          g_561 = term.getSubterm(0);
          if(true)
          {
            term = g_561;
            {
              return term;
            }
          }
        }
        if(true)
        {
          term = z_562_1;
          IStrategoTerm z_562_2 = term;
          IStrategoTerm f_561 = null;
          if(term.getTermType() == IStrategoTerm.LIST
             && !((IStrategoList)term).isEmpty())
          {
            f_561 = ((IStrategoList)term).head();
            if(true)
            {
              term = f_561;
              {
                return term;
              }
            }
          }
          if(true)
          {
            // Each fallback restores the saved input, because earlier attempts may have replaced
            // term with a subterm.
            term = z_562_2;
            IStrategoTerm e_561 = null;
            if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
            {
              e_561 = term.getSubterm(0);
              term = e_561;
              {
                return term;
              }
            }
          }
        }
      }
    }
    // Fail
    {
      // The frame is pushed only here, just before popOnFailure, so the context stack stays
      // balanced. The success returns above never touch it.
      context.push("fst_0_0");
      context.popOnFailure();
      return null;
    }
  }

}
