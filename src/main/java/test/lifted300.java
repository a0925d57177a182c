/*
 * Returns the term unchanged when its constructor equals the bound j_691, and fails when j_691 is
 * unbound or the constructors differ.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")final class lifted300 extends Strategy 
  { TermReference j_691;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        // An annotation j_691(...) : its constructor name equals j_691.
        if(j_691.value == null)
          return null;
        // SSL_get_constructor gives the term's constructor, for an application its name as a
        // string; a null result is treated like a mismatch.
        IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
        if(cons == null || (cons != j_691.value && !cons.match(j_691.value)))
          return null;
        return term;
      }
  }
