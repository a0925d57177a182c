package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1111 extends Strategy 
{
  public static final lifted1111 instance = new lifted1111();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // Ignores the current term and always yields the integer 0, the left operand of a negation.
    currentTerm = editor_2.const27;

    return currentTerm;
  }
}
