/*
 * Ignores the context and the input term, and returns the shared term acodaTest.const334 in place
 * of the input.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted685 extends Strategy 
{ 
  public static final lifted685 instance = new lifted685(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = acodaTest.const334;
    return term;
  }
}
