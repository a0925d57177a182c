package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1075 extends Strategy 
{
  TermReference o_563; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // Binds the first element of the pair, or checks it against the binding already made.
    if (o_563.value == null)
      o_563.value = currentTerm;
    else if (o_563.value != currentTerm && !o_563.value.match(currentTerm))
      return null;

    return currentTerm;
  }
}
