package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted512 extends Strategy 
{
  TermReference p_572; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // Binds the child it is applied to, or checks it against the binding already made.
    if (p_572.value == null)
      p_572.value = currentTerm;
    else if (p_572.value != currentTerm && !p_572.value.match(currentTerm))
      return null;

    return currentTerm;
  }
}
