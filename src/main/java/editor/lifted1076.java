package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1076 extends Strategy 
{
  TermReference p_563; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // Binds the second element of the pair, or checks it against the binding already made.
    if (p_563.value == null)
      p_563.value = currentTerm;
    else if (p_563.value != currentTerm && !p_563.value.match(currentTerm))
      return null;

    return currentTerm;
  }
}
