package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted698 extends Strategy 
{ 
  TermReference w_651;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm currentTerm = null;
    // w_651 must be assigned before invoke. Its current value is read at each call, and failure
    // yields null.
    currentTerm = aux_$Property_0_1.instance.invoke(context, term, w_651.value);
	if(currentTerm == null) return null;
	term = currentTerm;
    return term;
  }
  
}
