package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1157 extends Strategy 
{
  public static final lifted1157 instance = new lifted1157();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    // The paths of the chopped and advanced transformations are simplified where they can be.
    currentTerm = try_1_0.instance.invoke(context, currentTerm, simplify$A$Path_0_0.instance);
    if(currentTerm == null)
      return null;
    return currentTerm;
  }
}
