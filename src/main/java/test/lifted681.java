/*
 * Ignores the context and the input term, and returns the shared term acodaTest.const332 in place
 * of the input.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted681 extends Strategy 
{ 
  public static final lifted681 instance = new lifted681(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = acodaTest.const332;
    return term;
  }
}
