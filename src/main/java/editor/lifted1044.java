package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1044 extends Strategy 
{
  TermReference a_547; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // The input is the list of frame names; the message reported is the term that failed, kept
    // in a_547.
    if (a_547.value == null)
    {
      return null;
    }
    currentTerm = a_547.value;

    return currentTerm;
  }
}
