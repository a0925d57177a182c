package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted649 extends Strategy 
{ 
  public static final lifted649 instance = new lifted649();
  /**
   * Accepts only [B()], the children of A(B(), C()) that the name test "B" selects; any other term
   * yields null.
   */
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
      IStrategoTerm tmp_2 = ((IStrategoList)term).head();
      if(tmp_2.getTermType() == IStrategoTerm.APPL && acodaTest._consB_0 == ((IStrategoAppl)tmp_2).getConstructor()) {
        IStrategoTerm tmp_3 = ((IStrategoList)term).tail();
        if(tmp_3.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tmp_3).isEmpty()) {
          return term;
        }
      }
    }
    return null;
  }
}
