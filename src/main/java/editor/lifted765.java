package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted765 extends Strategy 
{
  TermReference j_360; 
  TermReference k_360; 
  TermReference m_360; 
  TermReference i_677; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // The value of the object's attribute m_360 becomes an object of the new type j_360, its
    // attribute k_360 holding the value: lifted745 with these fields.
    lifted745 lifted7450 = new lifted745();
    lifted7450.q_368 = j_360;
    lifted7450.r_368 = k_360;
    lifted7450.t_368 = m_360;
    lifted7450.i_677 = i_677;
    return lifted7450.invoke(context, currentTerm);
  }
}
