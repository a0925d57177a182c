/*
 * Produces acodaTest.const326 on every invocation, with no dependence on the context or incoming
 * term.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted669 extends Strategy { 
  
  public static final lifted669 instance = new lifted669();

  
  
  
  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // The argument is overwritten unread.
    term = acodaTest.const326;
    return term;
  }

  

}
