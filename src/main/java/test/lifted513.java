package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted513 extends Strategy 
{
  TermReference o_572; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // Binds the child it is applied to, or checks it against the binding already made.
    if (o_572.value == null)
      o_572.value = currentTerm;
    else if (o_572.value != currentTerm && !o_572.value.match(currentTerm))
      return null;

    return currentTerm;
  }
}
