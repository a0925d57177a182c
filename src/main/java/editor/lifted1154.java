package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1154 extends Strategy 
{
  TermReference t_568; 
  TermReference b_682; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // The input is ignored: the bound operand is evaluated against the subject held in b_682.
    if (t_568.value != null)
    {
      currentTerm = eval_0_1.instance.invoke(context, t_568.value, b_682.value);
      if (currentTerm != null)
      {
        return currentTerm;
      }
    }

    return null;
  }
}
