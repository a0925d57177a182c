/*
 * Ignores the context and the input term, and returns the shared term acodaTest.const335 in place
 * of the input.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted687 extends Strategy 
{ 
  public static final lifted687 instance = new lifted687(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = acodaTest.const335;
    return term;
  }
}
