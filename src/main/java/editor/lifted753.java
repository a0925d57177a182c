package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted753 extends Strategy 
{
  TermReference g_367; 
  TermReference h_367; 
  TermReference j_367; 
  TermReference i_677; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // The value of the object's attribute j_367 becomes an object of the new type g_367, its
    // attribute h_367 holding the value: lifted745 with these fields.
    lifted745 lifted7450 = new lifted745();
    lifted7450.q_368 = g_367;
    lifted7450.r_368 = h_367;
    lifted7450.t_368 = j_367;
    lifted7450.i_677 = i_677;
    return lifted7450.invoke(context, currentTerm);
  }
}
