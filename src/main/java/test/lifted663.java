/*
 * Discards its input and always returns acodaTest.const323, regardless of the context or term
 * given.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted663 extends Strategy { 
  
  public static final lifted663 instance = new lifted663();

  
  
  
  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // The parameter is reassigned without being read.
    term = acodaTest.const323;
    return term;
  }

  

}
