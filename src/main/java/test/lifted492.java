package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted492 extends Strategy 
{
  TermReference y_548; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // The located node is replaced by the replacement in y_548.
    if (y_548.value == null)
    {
      return null;
    }
    currentTerm = y_548.value;

    return currentTerm;
  }
}
