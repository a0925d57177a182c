package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;

@SuppressWarnings("all")final class lifted557 extends Strategy 
  {
    public static final lifted557 instance = new lifted557();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        // A candidate made of transformation lists is flattened into one list; a flat candidate is
        // kept as it is.
        IStrategoTerm tmpt_0 = term;
        term = concat_0_0.instance.invoke(context, term);
        if(term == null)
          term = tmpt_0;
        return term;
      }
  }
