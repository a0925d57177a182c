package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted759 extends Strategy 
{
  TermReference z_365; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // An object keeps its values when its type gets the super type in z_365; the columns of the
    // super type are added by the new schema.
    if (z_365.value == null)
    {
      return null;
    }

    return currentTerm;
  }
}
