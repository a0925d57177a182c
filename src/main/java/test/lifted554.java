package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")final class lifted554 extends Strategy 
  {
    TermReference f_700;
    TermReference g_700;

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        // Substitution of the whole left side. The bound is not checked here: a substitution
        // that stands in a list is checked where the list derivation adds it.
        term = derive$Transformation$Sub_0_1.instance.invoke(context, term, f_700.value);
        if(term == null)
          return null;
        return term;
      }
  }
