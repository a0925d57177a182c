package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted693 extends Strategy 
{ 
  /**
   * Stateless shared instance.
   */
  public static final lifted693 instance = new lifted693();

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm currentTerm = null;
    currentTerm = acodaTest.const336;
	term = currentTerm;
    return term;
  }
  
}
