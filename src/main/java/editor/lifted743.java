package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted743 extends Strategy 
{
  TermReference r_370; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // The input is the list of frame names; the message reported is the term that failed, kept
    // in r_370.
    if (r_370.value == null)
    {
      return null;
    }
    currentTerm = r_370.value;

    return currentTerm;
  }
}
