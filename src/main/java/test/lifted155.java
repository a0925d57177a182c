/*
 * Tests that a term is an application of the two-child GlobalizableTransformation constructor and
 * returns it unchanged. Any other term, including lists, tuples and strings, gives null.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")final class lifted155 extends Strategy 
  { public static final lifted155 instance = new lifted155()
   ; 
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        if(term.getTermType() == IStrategoTerm.APPL && acodaTest._consGlobalizableTransformation_2 == ((IStrategoAppl)term).getConstructor())
          return term;
        return null;
      }
  }
