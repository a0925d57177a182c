package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1188 extends Strategy 
{
  public static final lifted1188 instance = new lifted1188();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    // Joins lists of strings in the text into one string; anything else passes unchanged.
    currentTerm = try_1_0.instance.invoke(context, currentTerm, concat_strings_0_0.instance);
    if(currentTerm == null)
      return null;
    return currentTerm;
  }
}
