package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1198 extends Strategy 
{
  TermReference g_601; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // Yields the database bound in editor_migrate; gterm2sql writes into it.
    if (g_601.value == null)
    {
      return null;
    }
    currentTerm = g_601.value;

    return currentTerm;
  }
}
