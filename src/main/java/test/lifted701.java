package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted701 extends Strategy 
{ 
  TermReference n_690;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm currentTerm = null;
    // n_690 must be assigned before invoke. Its value is passed on, and a null result means
    // failure.
    currentTerm = aux_$Nr$Nodes_0_1.instance.invoke(context, term, n_690.value);
	if(currentTerm == null) return null;
	term = currentTerm;
    return term;
  }
  
}
