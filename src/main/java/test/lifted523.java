package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")final class lifted523 extends Strategy 
  { static int lastIdentifier;
    TermReference u_699;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        // Every constructor, tuple and list node gets the identifier annotation u_699(n), with n a
        // number no other node carries, so a located node is told apart from equal nodes elsewhere
        // in the model. Strings and numbers are left as they are.
        if(u_699.value == null)
          return null;
        int type = term.getTermType();
        if(type == IStrategoTerm.STRING || type == IStrategoTerm.INT || type == IStrategoTerm.REAL)
          return term;
        term = create_anno_0_2.instance.invoke(context, term, u_699.value, context.getFactory().makeInt(++lastIdentifier));
        if(term == null)
          return null;
        return term;
      }
  }
