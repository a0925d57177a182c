package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1183 extends Strategy 
{
  public static final lifted1183 instance = new lifted1183();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    // The debug prefix: ignores the current term and yields constNew_editorA_22.
    currentTerm = editor_2.constNew_editorA_22;
    return currentTerm;
  }
}
