package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1192 extends Strategy 
{
  public static final lifted1192 instance = new lifted1192();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // Ignores the current term and always yields the message for the start of the database initialisation.
    currentTerm = editor_2.constNew_editorB_2;

    return currentTerm;
  }
}
