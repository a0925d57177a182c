package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1185 extends Strategy 
{
  public static final lifted1185 instance = new lifted1185();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    // The debug prefix: ignores the current term and yields constNew_editorA_24.
    currentTerm = editor_2.constNew_editorA_24;
    return currentTerm;
  }
}
