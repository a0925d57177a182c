/*
 * Discards its input and always returns acodaTest.const322, regardless of the context or term
 * given.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted661 extends Strategy { 
  
  public static final lifted661 instance = new lifted661();

  
  
  
  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // The parameter is reassigned without being read.
    term = acodaTest.const322;
    return term;
  }

  

}
