package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted992 extends Strategy 
{
  TermReference z_529; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // The located node is replaced by the replacement in z_529.
    if (z_529.value == null)
    {
      return null;
    }
    currentTerm = z_529.value;

    return currentTerm;
  }
}
