package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class $Min$Card_1_0 extends Strategy 
{ 
  public static $Min$Card_1_0 instance = new $Min$Card_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("$Min$Card_1_0");
    // MinCard(s0): each strategy is applied to the subterm at its position, and the term is
    // rebuilt from the results with its annotations.
    if(term.getTermType() != IStrategoTerm.APPL || acodaTest._consMinCard_1 != ((IStrategoAppl)term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm arg0 = s0.invoke(context, term.getSubterm(0));
    if(arg0 == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.annotateTerm(termFactory.makeAppl(acodaTest._consMinCard_1, arg0), term.getAnnotations());
    context.popOnSuccess();
    return term;
  }
}
