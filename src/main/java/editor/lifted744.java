package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted744 extends Strategy 
{
  public static final lifted744 instance = new lifted744();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // Accepts a unique attribute of the new type, the one that identifies its objects by value.
    currentTerm = is$Unique_0_0.instance.invoke(context, currentTerm);
    if (currentTerm == null)
    {
      return null;
    }

    return currentTerm;
  }
}
