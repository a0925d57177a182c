/*
 * Produces acodaTest.const327 on every invocation, with no dependence on the context or incoming
 * term.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted671 extends Strategy { 
  
  public static final lifted671 instance = new lifted671();

  
  
  
  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // The argument is overwritten unread.
    term = acodaTest.const327;
    return term;
  }

  

}
