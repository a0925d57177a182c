package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted819 extends Strategy 
{
  public static final lifted819 instance = new lifted819();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    // Each element goes into the fold as it is.
    return currentTerm;
  }
}
