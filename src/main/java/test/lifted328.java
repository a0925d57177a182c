/*
 * Accepts only an Att application whose Name argument equals the bound p_691 and returns it
 * unchanged; unlike lifted320 it inspects the term itself rather than its first child, and it
 * binds nothing.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")final class lifted328 extends Strategy 
  { TermReference p_691;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        // Att(Name(n), _, _) with n equal to p_691; n is compared without its annotations (the model
        // may carry addresses).
        if(p_691.value == null)
          return null;
        IStrategoTerm att = term;
        if(att.getTermType() != IStrategoTerm.APPL || acodaTest._consAtt_3 != ((IStrategoAppl)att).getConstructor())
          return null;
        IStrategoTerm name = att.getSubterm(0);
        if(name.getTermType() != IStrategoTerm.APPL || acodaTest._consName_1 != ((IStrategoAppl)name).getConstructor())
          return null;
        // The identity shortcut uses the original subterm, while the match uses a copy whose
        // annotations are replaced by constNil0, so the name's own annotations are not what is
        // compared.
        if(p_691.value != name.getSubterm(0) && !p_691.value.match(context.getFactory().annotateTerm(name.getSubterm(0), (IStrategoList)acodaTest.constNil0)))
          return null;
        return term;
      }
  }
