/*
 * Always answers with acodaTest.const331, whatever term and context it receives.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted679 extends Strategy { 
  
  public static final lifted679 instance = new lifted679();

  
  
  
  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // The incoming term is replaced without being inspected.
    term = acodaTest.const331;
    return term;
  }

  

}
