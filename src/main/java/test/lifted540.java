/*
 * Filter that succeeds on a term whose constructor name, taken from SSL_get_constructor, equals or
 * matches d_700, and returns the term unchanged. It fails when d_700 is unbound or the primitive
 * gives null.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")final class lifted540 extends Strategy 
  { TermReference d_700;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        // The annotation whose constructor name is d_700.
        if(d_700.value == null)
          return null;
        IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
        // The match is run from d_700 against the name.
        if(cons == null || (cons != d_700.value && !d_700.value.match(cons)))
          return null;
        return term;
      }
  }
