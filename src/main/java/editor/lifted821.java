package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

final class lifted821 extends Strategy 
{
  Strategy r_678;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    // (x, set): x is left out when r_678 holds for (x, y) with some y of the set, and put in
    // front of the set otherwise.
    if(currentTerm.getTermType() != IStrategoTerm.TUPLE || currentTerm.getSubtermCount() != 2)
      return null;
    IStrategoTerm x = currentTerm.getSubterm(0);
    IStrategoList set = Term.checkListTail(currentTerm.getSubterm(1));
    if(set == null)
      return null;
    for(IStrategoList rest = set; !rest.isEmpty(); rest = rest.tail())
    {
      if(r_678.invoke(context, context.getFactory().makeTuple(new IStrategoTerm[]{x, rest.head()})) != null)
        return set;
    }
    currentTerm = context.getFactory().makeListCons(x, set);
    return currentTerm;
  }
}
