package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted771 extends Strategy 
{
  TermReference z_360; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // The input is the list of frame names; the message reported is the term that failed, kept
    // in z_360.
    if (z_360.value == null)
    {
      return null;
    }
    currentTerm = z_360.value;

    return currentTerm;
  }
}
