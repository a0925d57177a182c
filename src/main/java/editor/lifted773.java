package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted773 extends Strategy 
{
  TermReference z_358; 
  TermReference a_359; 
  TermReference c_359; 
  TermReference i_677; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // The value of the object's attribute c_359 becomes an object of the new type z_358, its
    // attribute a_359 holding the value: lifted745 with these fields.
    lifted745 lifted7450 = new lifted745();
    lifted7450.q_368 = z_358;
    lifted7450.r_368 = a_359;
    lifted7450.t_368 = c_359;
    lifted7450.i_677 = i_677;
    return lifted7450.invoke(context, currentTerm);
  }
}
