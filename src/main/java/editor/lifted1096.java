package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.IStrategoList;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1096 extends Strategy 
{
  TermReference p_577; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // Keeps the element itself when the bound predicate, evaluated with the element as subject,
    // gives anything but the empty list.
    IStrategoTerm element = currentTerm;

    if (p_577.value != null)
    {
      currentTerm = eval_0_1.instance.invoke(context, p_577.value, element);
      if (currentTerm != null && (currentTerm.getTermType() != IStrategoTerm.LIST || !((IStrategoList)currentTerm).isEmpty()))
      {
        return element;
      }
    }

    return null;
  }
}
