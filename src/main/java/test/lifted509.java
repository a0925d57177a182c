/*
 * Acts as a guard that succeeds only for the empty list and returns it unchanged. A non-list or a
 * non-empty list makes it fail, so the caller can choose this case apart from the others.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")final class lifted509 extends Strategy 
  { public static final lifted509 instance = new lifted509();
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        // The empty string stays empty.
        if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
          return null;
        return term;
      }
  }
