package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")final class lifted28 extends Strategy 
  { TermReference z_690;
    TermReference g_229;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        // The schema of one attribute of the added type g_229: the pair of its column definition
        // and the statements it needs besides.
        if(z_690.value == null || g_229.value == null)
          return null;
        term = m3$Component2schema_0_2.instance.invoke(context, term, z_690.value, g_229.value);
        if(term == null)
          return null;
        return term;
      }
  }
