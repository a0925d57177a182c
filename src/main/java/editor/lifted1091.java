package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1091 extends Strategy 
{
  TermReference z_578; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // The element of the head's result list is the subject of the bound tail.
    IStrategoTerm element = currentTerm;

    if (z_578.value != null)
    {
      currentTerm = eval_0_1.instance.invoke(context, z_578.value, element);
      if (currentTerm != null)
      {
        return currentTerm;
      }
    }

    return null;
  }
}
