/*
 * Returns acodaTest.const325 for any call, leaving the given term unused.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted667 extends Strategy { 
  
  public static final lifted667 instance = new lifted667();

  
  
  
  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // The input is replaced before anything reads it.
    term = acodaTest.const325;
    return term;
  }

  

}
