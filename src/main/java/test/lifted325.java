package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")final class lifted325 extends Strategy 
  { TermReference p_691;
    TermReference w_274;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        // A child whose first subterm is the attribute named p_691; the child is bound to w_274.
        if(term.getSubtermCount() < 1)
          return null;
        if(p_691.value == null)
          return null;
        IStrategoTerm att = term.getSubterm(0);
        if(att.getTermType() != IStrategoTerm.APPL || acodaTest._consAtt_3 != ((IStrategoAppl)att).getConstructor())
          return null;
        IStrategoTerm name = att.getSubterm(0);
        if(name.getTermType() != IStrategoTerm.APPL || acodaTest._consName_1 != ((IStrategoAppl)name).getConstructor())
          return null;
        if(p_691.value != name.getSubterm(0) && !p_691.value.match(name.getSubterm(0)))
          return null;
        if(w_274.value == null)
          w_274.value = term;
        else if(w_274.value != term && !w_274.value.match(term))
          return null;
        return term;
      }
  }
