package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted824 extends Strategy 
{
  TermReference s_407; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // Binds the child it is applied to, or checks it against the binding already made.
    if (s_407.value == null)
      s_407.value = currentTerm;
    else if (s_407.value != currentTerm && !s_407.value.match(currentTerm))
      return null;

    return currentTerm;
  }
}
