/*
 * Ignores the context and the input term, and returns the shared term acodaTest.const333 in place
 * of the input.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted683 extends Strategy 
{ 
  public static final lifted683 instance = new lifted683(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = acodaTest.const333;
    return term;
  }
}
