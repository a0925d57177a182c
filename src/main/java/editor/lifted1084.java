package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import test.lifted542;

final class lifted1084 extends Strategy 
{
  TermReference r_565; 
  TermReference s_565; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // In the model's type list the type named r_565 gets the attribute s_565: the test package's
    // lifted542 with these fields.
    lifted542 lifted5420 = new lifted542();
    lifted5420.p_596 = r_565;
    lifted5420.q_596 = s_565;
    return lifted5420.invoke(context, currentTerm);
  }
}
