/*
 * Ignores the context and the input term, and returns the shared term acodaTest.const321 in place
 * of the input.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted691 extends Strategy 
{ 
  public static final lifted691 instance = new lifted691(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = acodaTest.const321;
    return term;
  }
}
