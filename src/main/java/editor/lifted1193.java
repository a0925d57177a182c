package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1193 extends Strategy 
{
  public static final lifted1193 instance = new lifted1193();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // Ignores the current term and always yields the message for the start of the flattening.
    currentTerm = editor_2.constNew_editorB_3;

    return currentTerm;
  }
}
