package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")final class lifted496 extends Strategy 
  { TermReference l_698;
    TermReference x_549;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        if(l_698.value == null || x_549.value == null)
          return null;
        IStrategoTerm tmpt_0 = term;
        // Under try: a list holding the anchor x_549, or the anchor list itself, gets l_698
        // inserted; every other node is left as it is.
        term = insert_before_0_2.instance.invoke(context, term, l_698.value, x_549.value);
        if(term == null)
          term = tmpt_0;
        return term;
      }
  }
