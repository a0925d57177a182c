package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted700 extends Strategy 
{ 
  TermReference e_656;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm currentTerm = null;
    // e_656 must be assigned before invoke. Its value is read at each call, and a failing call
    // returns null.
    currentTerm = aux_$Progress$Indicator$Counter_0_1.instance.invoke(context, term, e_656.value);
	if(currentTerm == null) return null;
	term = currentTerm;
    return term;
  }
  
}
