package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1123 extends Strategy 
{
  TermReference j_573; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // The element of the source's result list is the subject of the bound target.
    IStrategoTerm element = currentTerm;

    if (j_573.value != null)
    {
      currentTerm = eval_0_1.instance.invoke(context, j_573.value, element);
      if (currentTerm != null)
      {
        return currentTerm;
      }
    }

    return null;
  }
}
