package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class a_normalize_0_0 extends Strategy 
{ 
  public static a_normalize_0_0 instance = new a_normalize_0_0();

  /**
   * Turns an abbreviated path into the form eval_0_1 evaluates. Context, parent and consume steps
   * are first simplified away as in simplify$A$Path_0_0; then lifted645 rewrites the remaining
   * abbreviated steps bottom-up into FwdStep terms.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("a_normalize_0_0");
    term = simplify$A$Path_0_0.instance.invoke(context, termFactory.makeAppl(acodaTest._consAPath_1, new IStrategoTerm[]{term}));
    if(term != null && term.getTermType() == IStrategoTerm.APPL && acodaTest._consAPath_1 == ((IStrategoAppl)term).getConstructor())
    {
      term = o_941.instance.invoke(context, term.getSubterm(0), lifted645.instance);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
