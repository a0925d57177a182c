package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1186 extends Strategy 
{
  public static final lifted1186 instance = new lifted1186();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    // The debug prefix: ignores the current term and yields constNew_editorA_25.
    currentTerm = editor_2.constNew_editorA_25;
    return currentTerm;
  }
}
