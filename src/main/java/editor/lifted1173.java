package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1173 extends Strategy 
{
  public static final lifted1173 instance = new lifted1173();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    IStrategoTerm input = currentTerm;
    // The settings of the data model and its database: application.ini is read into the Property rules.
    currentTerm = webdsl_load_properties_0_0.instance.invoke(context, currentTerm);
    if(currentTerm == null)
      return null;
    currentTerm = input;
    return currentTerm;
  }
}
