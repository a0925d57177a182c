package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1195 extends Strategy 
{
  TermReference m_601; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // The input is the list of frame names; the message reported is the term that failed, kept
    // in m_601.
    if (m_601.value == null)
    {
      return null;
    }
    currentTerm = m_601.value;

    return currentTerm;
  }
}
