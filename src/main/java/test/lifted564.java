/*
 * Passes the input term to derive$Transformation$Cons_0_2, with the values held in f_700 and g_700
 * as its two term arguments, and returns what that call gives.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")final class lifted564 extends Strategy 
  {
    TermReference f_700;
    TermReference g_700;

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        // Constructor by constructor: the arguments are paired and derived in turn.
        term = derive$Transformation$Cons_0_2.instance.invoke(context, term, f_700.value, g_700.value);
        // A null result means the derivation failed, and that failure goes back to the caller as
        // null.
        if(term == null)
          return null;
        return term;
      }
  }
