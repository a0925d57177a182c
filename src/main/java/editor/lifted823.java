package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted823 extends Strategy 
{
  TermReference t_407; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // Binds the child it is applied to, or checks it against the binding already made.
    if (t_407.value == null)
      t_407.value = currentTerm;
    else if (t_407.value != currentTerm && !t_407.value.match(currentTerm))
      return null;

    return currentTerm;
  }
}
