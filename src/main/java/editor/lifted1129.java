package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1129 extends Strategy 
{
  TermReference k_571; 
  TermReference b_682; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // The input is ignored: the bound operand is evaluated against the subject held in b_682.
    if (k_571.value != null)
    {
      currentTerm = eval_0_1.instance.invoke(context, k_571.value, b_682.value);
      if (currentTerm != null)
      {
        return currentTerm;
      }
    }

    return null;
  }
}
