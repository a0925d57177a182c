package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted762 extends Strategy 
{
  TermReference b_364; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // The input is the list of frame names; the message reported is the term that failed, kept
    // in b_364.
    if (b_364.value == null)
    {
      return null;
    }
    currentTerm = b_364.value;

    return currentTerm;
  }
}
