package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted778 extends Strategy 
{
  TermReference m_359; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // The input is the list of frame names; the message reported is the term that failed, kept
    // in m_359.
    if (m_359.value == null)
    {
      return null;
    }
    currentTerm = m_359.value;

    return currentTerm;
  }
}
