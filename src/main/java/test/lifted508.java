/*
 * Capitalises the first character of a string held as a list of character codes. It fails on a
 * non-list, on an empty list, or when the head is not an integer.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")final class lifted508 extends Strategy 
  { public static final lifted508 instance = new lifted508();
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        // [c | cs] -> [C | cs]: the first character code is turned into its upper case.
        if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
          return null;
        IStrategoTerm c = ((IStrategoList)term).head();
        if(c.getTermType() != IStrategoTerm.INT)
          return null;
        int code = ((IStrategoInt)c).intValue();
        // Only ASCII 'a' to 'z' are shifted, for example 'm' = 109 gives 109 - 97 + 65 = 77 = 'M'.
        // Other codes are kept.
        if(code >= 'a' && code <= 'z')
          code = code - 'a' + 'A';
        // The tail is shared, and the input's annotations are not carried over.
        term = context.getFactory().makeListCons(context.getFactory().makeInt(code), ((IStrategoList)term).tail());
        return term;
      }
  }
