package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1077 extends Strategy 
{
  TermReference t_563; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // The input is the list of frame names; the message reported is the term that failed, kept
    // in t_563.
    if (t_563.value == null)
    {
      return null;
    }
    currentTerm = t_563.value;

    return currentTerm;
  }
}
