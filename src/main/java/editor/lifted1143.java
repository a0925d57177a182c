package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1143 extends Strategy 
{
  public static final lifted1143 instance = new lifted1143();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // Ignores the current term and always yields the integer 0, the left operand of a negation.
    currentTerm = editor_2.const27;

    return currentTerm;
  }
}
