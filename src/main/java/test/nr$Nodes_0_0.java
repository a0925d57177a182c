package test;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The number of nodes of a term: the term itself and, counted the same way, each of its subterms
 * (list elements included). A string, an int or a real counts 1.
 */
public class nr$Nodes_0_0 extends Strategy 
{ 
  public static nr$Nodes_0_0 instance = new nr$Nodes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("nrNodes_0_0");
    int count = 1;
    for(int i = 0; i < term.getSubtermCount(); i++)
    {
      IStrategoTerm sub = invoke(context, term.getSubterm(i));
      if(sub == null || sub.getTermType() != IStrategoTerm.INT)
      {
        context.popOnFailure();
        return null;
      }
      count += ((IStrategoInt)sub).intValue();
    }
    term = context.getFactory().makeInt(count);
    context.popOnSuccess();
    return term;
  }
}
