package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1194 extends Strategy 
{
  public static final lifted1194 instance = new lifted1194();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // Ignores the current term and always yields the message for the start of the migration.
    currentTerm = editor_2.constNew_editorB_4;

    return currentTerm;
  }
}
