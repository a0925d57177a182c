package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")final class lifted537 extends Strategy 
  { TermReference t_595;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        // A Type or AbstractType named t_595; the name is compared without its annotations (the
        // model may carry addresses).
        if(t_595.value == null)
          return null;
        IStrategoTerm type = term;
        term = type$Name_0_0.instance.invoke(context, term);
        if(term == null || (t_595.value != term && !t_595.value.match(context.getFactory().annotateTerm(term, (IStrategoList)acodaTest.constNil0))))
          return null;
        return type;
      }
  }
