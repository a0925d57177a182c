package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1199 extends Strategy 
{
  public static final lifted1199 instance = new lifted1199();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // Ignores the current term and always yields the message for the end of the migration.
    currentTerm = editor_2.constNew_editorB_7;

    return currentTerm;
  }
}
