package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted822 extends Strategy 
{
  public static final lifted822 instance = new lifted822();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    // Each element goes into the fold as it is.
    return currentTerm;
  }
}
