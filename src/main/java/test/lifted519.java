/*
 * Walks the annotation list, asks SSL_get_constructor for each element's constructor name, and
 * rebuilds the list without those that match q_699. On a list it succeeds even when nothing is
 * removed. It fails on non-list input or when q_699 is unbound.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")final class lifted519 extends Strategy 
  { TermReference q_699;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        ITermFactory factory = context.getFactory();
        // Drops every q_699(...) annotation from the annotation list and keeps the others.
        if(term.getTermType() != IStrategoTerm.LIST || q_699.value == null)
          return null;
        java.util.ArrayList<IStrategoTerm> annos = new java.util.ArrayList<IStrategoTerm>();
        for(IStrategoList rest = (IStrategoList)term; !rest.isEmpty(); rest = rest.tail())
        {
          IStrategoTerm head = rest.head();
          IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", head, Term.NO_STRATEGIES, new IStrategoTerm[]{head});
          // Elements with no constructor name (null) are kept. [A(1), B, A(2)] with q_699 = "A"
          // gives [B].
          if(cons == null || (cons != q_699.value && !cons.match(q_699.value)))
            annos.add(head);
        }
        // An empty input gives an empty list. The input list's annotations are not copied.
        term = factory.makeList(annos.toArray(new IStrategoTerm[annos.size()]));
        return term;
      }
  }
