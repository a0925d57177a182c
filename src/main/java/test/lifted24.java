/*
 * Filters an attribute list and keeps the remaining attributes in their original order. The type
 * and model it needs are read from the two TermReference fields, and while either is unbound the
 * strategy fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")final class lifted24 extends Strategy 
  { TermReference r_128;
    TermReference q_128;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        ITermFactory factory = context.getFactory();
        // The attribute list of the type r_128 without the attributes that
        // is$Removable$Inverse$Prop_0_2 accepts in the model q_128.
        if(term.getTermType() != IStrategoTerm.LIST || r_128.value == null || q_128.value == null)
          return null;
        java.util.ArrayList<IStrategoTerm> kept = new java.util.ArrayList<IStrategoTerm>();
        for(IStrategoList atts = (IStrategoList)term; !atts.isEmpty(); atts = atts.tail())
        {
          IStrategoTerm att = atts.head();
          // An attribute is dropped only when the check succeeds. For example, [a, b, c] with only
          // b accepted yields [a, c].
          if(is$Removable$Inverse$Prop_0_2.instance.invoke(context, att, r_128.value, q_128.value) == null)
            kept.add(att);
        }
        // The new list keeps the input list's annotations. An empty input gives an empty list
        // rather than a failure.
        term = factory.annotateTerm(factory.makeList(kept.toArray(new IStrategoTerm[kept.size()])), term.getAnnotations());
        return term;
      }
  }
