package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1196 extends Strategy 
{
  public static final lifted1196 instance = new lifted1196();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // Ignores the current term and always yields the message for the deletion of the restorable tables.
    currentTerm = editor_2.constNew_editorB_5;

    return currentTerm;
  }
}
