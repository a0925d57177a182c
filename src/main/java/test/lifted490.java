package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public final class lifted490 extends Strategy 
{
  public TermReference b_548; 
  public Strategy c_548; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // The strategy in c_548 runs at the node equal to the location in b_548 (identifier
    // annotations included); every other node is left as it is.
    if (b_548.value == null)
    {
      return null;
    }
    if (b_548.value != currentTerm && !b_548.value.match(currentTerm))
    {
      return currentTerm;
    }
    currentTerm = c_548.invoke(context, currentTerm);
    if (currentTerm == null)
    {
      return null;
    }

    return currentTerm;
  }
}
