package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1163 extends Strategy 
{
  public static final lifted1163 instance = new lifted1163();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    // A candidate made of transformation lists is flattened into one list; a flat candidate is
    // kept as it is.
    currentTerm = try_1_0.instance.invoke(context, currentTerm, concat_0_0.instance);
    if(currentTerm == null)
      return null;
    return currentTerm;
  }
}
