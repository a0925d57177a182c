package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted761 extends Strategy 
{
  TermReference a_365; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // The input is the list of frame names; the message reported is the term that failed, kept
    // in a_365.
    if (a_365.value == null)
    {
      return null;
    }
    currentTerm = a_365.value;

    return currentTerm;
  }
}
