package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted763 extends Strategy 
{
  TermReference k_362; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // The input is the list of frame names; the message reported is the term that failed, kept
    // in k_362.
    if (k_362.value == null)
    {
      return null;
    }
    currentTerm = k_362.value;

    return currentTerm;
  }
}
