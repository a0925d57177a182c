package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Filters Att terms: the type name is taken from the attribute's second argument and compared with
 * w_595. On success the attribute is returned unchanged.
 */
@SuppressWarnings("all")final class lifted539 extends Strategy 
  { TermReference w_595;
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        // Att(_, PrimType(Name(w)), _) or Att(_, DeclType(Name(w)), _) with w equal to w_595.
        if(w_595.value == null)
          return null;
        if(term.getTermType() != IStrategoTerm.APPL || acodaTest._consAtt_3 != ((IStrategoAppl)term).getConstructor())
          return null;
        // The second argument of Att is its type. The constructor check above guarantees that this
        // argument exists.
        IStrategoTerm type = term.getSubterm(1);
        if(type.getTermType() != IStrategoTerm.APPL)
          return null;
        IStrategoTerm name = null;
        if(acodaTest._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
        {
          name = type.getSubterm(0);
          // For PrimType the Name wrapper is optional: both PrimType("int") and
          // PrimType(Name("int")) yield "int".
          if(name.getTermType() == IStrategoTerm.APPL && acodaTest._consName_1 == ((IStrategoAppl)name).getConstructor())
            name = name.getSubterm(0);
        }
        else if(acodaTest._consDeclType_1 == ((IStrategoAppl)type).getConstructor())
        {
          IStrategoTerm declName = type.getSubterm(0);
          // For DeclType the Name wrapper is required. Without it, name stays null and the filter
          // fails.
          if(declName.getTermType() == IStrategoTerm.APPL && acodaTest._consName_1 == ((IStrategoAppl)declName).getConstructor())
            name = declName.getSubterm(0);
        }
        // Identity is tested before the structural match.
        if(name == null || (w_595.value != name && !w_595.value.match(name)))
          return null;
        return term;
      }
  }
