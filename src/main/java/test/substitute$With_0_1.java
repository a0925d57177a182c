/*
 * Ignores the input term and context and returns replacement as the result, so a null replacement
 * reads as failure.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class substitute$With_0_1 extends Strategy 
{ 
   
  public static substitute$With_0_1 instance = new substitute$With_0_1();


  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm replacement)
  {
      term = replacement;
    return term;
  }
}
