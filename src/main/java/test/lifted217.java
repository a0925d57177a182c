package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Succeeds only on an Att term whose second child is DeclType(Name(n)) and which is$Singular_0_0
 * accepts.
 */
@SuppressWarnings("all")final class lifted217 extends Strategy 
  { TermReference k_248;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        IStrategoTerm p = null;
    // Att(_, DeclType(Name(n)), _) with n bound or matched against the reference
    if(term.getTermType() == IStrategoTerm.APPL && acodaTest._consAtt_3 == ((IStrategoAppl)term).getConstructor())
  {
    p = term.getSubterm(1);
    if(p.getTermType() == IStrategoTerm.APPL && acodaTest._consDeclType_1 == ((IStrategoAppl)p).getConstructor())
  {
    p = p.getSubterm(0);
    if(p.getTermType() == IStrategoTerm.APPL && acodaTest._consName_1 == ((IStrategoAppl)p).getConstructor())
  {
    // The first match binds k_248 to n, and later matches require an equal n. The binding stays
    // even if is$Singular_0_0 then fails.
    if (k_248.value == null)
      {
        k_248.value = p.getSubterm(0);
      }
    else
      {
        if (k_248.value != p.getSubterm(0) && !k_248.value.match(p.getSubterm(0)))
          {
            return null;
          }
      }
    term = is$Singular_0_0.instance.invoke(context, term);
if(term != null)
  return term;
  }
  }
  }
return null;

      }
  }
