/*
 * Returns acodaTest.const324 for any call, leaving the given term unused.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted665 extends Strategy { 
  
  public static final lifted665 instance = new lifted665();

  
  
  
  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // The input is replaced before anything reads it.
    term = acodaTest.const324;
    return term;
  }

  

}
