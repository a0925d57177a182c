/*
 * Ignores the input term and returns acodaTest.const315 for every call, whatever the context or
 * argument.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted659 extends Strategy { 
  
  public static final lifted659 instance = new lifted659();

  
  
  
  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // The incoming argument is overwritten unread.
    term = acodaTest.const315;
    return term;
  }

  

}
