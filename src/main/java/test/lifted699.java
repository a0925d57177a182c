package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted699 extends Strategy 
{ 
  TermReference q_651;
  TermReference r_651;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm currentTerm = null;
    // q_651 and r_651 must both be assigned before invoke. Their values are read at each call and
    // passed in that order.
    currentTerm = aux_$Property_0_2.instance.invoke(context, term, q_651.value, r_651.value);
	if(currentTerm == null) return null;
	term = currentTerm;
    return term;
  }
  
}
