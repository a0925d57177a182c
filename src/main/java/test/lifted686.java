package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted686 extends Strategy 
{ 
  public static final lifted686 instance = new lifted686();
  /**
   * The step of the nested detection cases: detects as lifted654 does, localizes the transformation
   * and answers the TransformationList of the one Globalization it gives, whose paths start below
   * the shared first step; any other result fails.
   */
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = lifted654.instance.invoke(context, term);
    if(term == null)
      return null;
    term = localize_transformation_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    if(term.getTermType() != IStrategoTerm.APPL || acodaTest._consTransformationList_1 != ((IStrategoAppl)term).getConstructor())
      return null;
    IStrategoTerm list = term.getSubterm(0);
    if(list.getTermType() != IStrategoTerm.LIST || ((IStrategoList)list).isEmpty() || !((IStrategoList)list).tail().isEmpty())
      return null;
    IStrategoTerm globalization = ((IStrategoList)list).head();
    if(globalization.getTermType() != IStrategoTerm.APPL || acodaTest._consGlobalization_2 != ((IStrategoAppl)globalization).getConstructor())
      return null;
    return globalization.getSubterm(1);
  }
}
