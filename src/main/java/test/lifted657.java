/*
 * Ignores the input term and returns acodaTest.const314 for every call, whatever the context or
 * argument.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted657 extends Strategy { 
  
  public static final lifted657 instance = new lifted657();

  
  
  
  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // The incoming argument is overwritten unread.
    term = acodaTest.const314;
    return term;
  }

  

}
