/*
 * Builds the annotation o_699(p_699) with SSL_mkterm and swaps it in for the first list element
 * whose constructor matches o_699. Later elements with that constructor stay as they were. The
 * call fails on non-list input, on an unbound o_699 or p_699, or when no element matches.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")final class lifted515 extends Strategy 
  { TermReference o_699;
    TermReference p_699;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        ITermFactory factory = context.getFactory();
        // The annotation list already holds an o_699(...) annotation: it becomes o_699(p_699) in
        // place. Fails when there is none.
        if(term.getTermType() != IStrategoTerm.LIST || o_699.value == null || p_699.value == null)
          return null;
        // SSL_mkterm takes a constructor name and an argument list, so o_699 = "Line" and p_699 =
        // 7 yield Line(7).
        IStrategoTerm anno = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{o_699.value, factory.makeListCons(p_699.value, factory.makeList())});
        if(anno == null)
          return null;
        java.util.ArrayList<IStrategoTerm> annos = new java.util.ArrayList<IStrategoTerm>();
        boolean found = false;
        for(IStrategoList rest = (IStrategoList)term; !rest.isEmpty(); rest = rest.tail())
        {
          IStrategoTerm head = rest.head();
          IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", head, Term.NO_STRATEGIES, new IStrategoTerm[]{head});
          // The found flag limits replacement to one element: [A(1), B, A(2)] with A and 9 becomes
          // [A(9), B, A(2)].
          if(!found && cons != null && (cons == o_699.value || cons.match(o_699.value)))
          {
            annos.add(anno);
            found = true;
          }
          else
            annos.add(head);
        }
        if(!found)
          return null;
        // The rebuilt list does not carry the input list's own annotations.
        term = factory.makeList(annos.toArray(new IStrategoTerm[annos.size()]));
        return term;
      }
  }
