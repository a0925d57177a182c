/*
 * Projects a two-element tuple onto its first element and fails on any other term, such as a
 * triple, a list or a string.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")final class lifted30 extends Strategy 
  { public static final lifted30 instance = new lifted30();
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        // The column definition of a pair, kept only when it is not the empty string.
        if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
          return null;
        term = term.getSubterm(0);
        // Only a string is tested; a non-string first element passes unchanged, so ("a", x) yields
        // "a", (Foo(), x) yields Foo(), and ("", x) fails.
        if(term.getTermType() == IStrategoTerm.STRING && "".equals(((org.spoofax.interpreter.terms.IStrategoString)term).stringValue()))
          return null;
        return term;
      }
  }
