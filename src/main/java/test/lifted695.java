package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted695 extends Strategy 
{ 
  /**
   * Stateless shared instance.
   */
  public static final lifted695 instance = new lifted695();

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm currentTerm = null;
    currentTerm = acodaTest.const338;
	term = currentTerm;
    return term;
  }
  
}
