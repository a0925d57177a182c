package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1168 extends Strategy 
{
  TermReference z_582;
  TermReference u_582;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    // One pair of arguments, derived below the constructor's path with the same bound.
    if(z_582.value == null || u_582.value == null)
      return null;
    currentTerm = derive$Transformation_0_2.instance.invoke(context, currentTerm, z_582.value, u_582.value);
    if(currentTerm == null)
      return null;
    return currentTerm;
  }
}
