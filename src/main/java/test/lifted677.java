/*
 * Always answers with acodaTest.const330, whatever term and context it receives.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted677 extends Strategy { 
  
  public static final lifted677 instance = new lifted677();

  
  
  
  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // The incoming term is replaced without being inspected.
    term = acodaTest.const330;
    return term;
  }

  

}
