package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted751 extends Strategy 
{
  TermReference g_369; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // The input is the list of frame names; the message reported is the term that failed, kept
    // in g_369.
    if (g_369.value == null)
    {
      return null;
    }
    currentTerm = g_369.value;

    return currentTerm;
  }
}
