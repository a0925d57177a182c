package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted94 extends Strategy 
{ 
  TermReference w_235;

  // Binds the term on first use; afterwards the term must match the bound one.
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm currentTerm = null;
    currentTerm = term;
    if(w_235.value == null)
      w_235.value = currentTerm;
    else if(!(w_235.value == currentTerm || w_235.value.match(currentTerm)))
      return null;
    term = currentTerm;
    return term;
  }
  
}
