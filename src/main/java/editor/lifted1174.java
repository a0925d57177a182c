package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1174 extends Strategy 
{
  public static final lifted1174 instance = new lifted1174();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    IStrategoTerm input = currentTerm;
    // The stored data model: read back from the database that the settings name.
    currentTerm = webdsl_old_dm_0_0.instance.invoke(context, currentTerm);
    if(currentTerm == null)
      return null;
    currentTerm = input;
    return currentTerm;
  }
}
