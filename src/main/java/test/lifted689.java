/*
 * Ignores the context and the input term, and returns the shared term acodaTest.const320 in place
 * of the input.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted689 extends Strategy 
{ 
  public static final lifted689 instance = new lifted689(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = acodaTest.const320;
    return term;
  }
}
