/*
 * Filter that keeps a term whose constructor name does not match k_596, and returns the term
 * unchanged. It fails on a match or when k_596 is unbound.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")final class lifted541 extends Strategy 
  { TermReference k_596;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        // Keeps every annotation whose constructor name is not k_596.
        if(k_596.value == null)
          return null;
        IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
        // A term with no constructor name (null) passes.
        if(cons != null && (cons == k_596.value || k_596.value.match(cons)))
          return null;
        return term;
      }
  }
