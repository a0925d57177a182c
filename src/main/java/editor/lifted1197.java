package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1197 extends Strategy 
{
  public static final lifted1197 instance = new lifted1197();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // Ignores the current term and always yields the message for the writing of the data.
    currentTerm = editor_2.constNew_editorB_6;

    return currentTerm;
  }
}
