package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * conveyor(s|x) on a list [e1, ..., en]: x is carried along the list, each element updating it
 * through s on the pair (ei, x); the last x is the result. Fails when s fails on an element or the
 * input is not a list.
 */
public class conveyor_1_1 extends Strategy 
{ 
  public static conveyor_1_1 instance = new conveyor_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm x)
  {
    context.push("conveyor_1_1");
    IStrategoTerm carried = x;
    if(term.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoList rest = (IStrategoList)term;
    while(!rest.isEmpty())
    {
      carried = s.invoke(context, context.getFactory().makeTuple(new IStrategoTerm[]{rest.head(), carried}));
      if(carried == null)
      {
        context.popOnFailure();
        return null;
      }
      rest = rest.tail();
    }
    context.popOnSuccess();
    return carried;
  }
}
