package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted990 extends Strategy 
{
  TermReference c_529; 
  Strategy d_529; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // The strategy in d_529 runs at the node equal to the location in c_529 (identifier
    // annotations included); every other node is left as it is.
    if (c_529.value == null)
    {
      return null;
    }
    if (c_529.value != currentTerm && !c_529.value.match(currentTerm))
    {
      return currentTerm;
    }
    currentTerm = d_529.invoke(context, currentTerm);
    if (currentTerm == null)
    {
      return null;
    }

    return currentTerm;
  }
}
