package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted982 extends Strategy 
{
  TermReference d_524; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // The debug message is the reference term handed to report$Start.
    if (d_524.value == null)
    {
      return null;
    }
    currentTerm = d_524.value;

    return currentTerm;
  }
}
