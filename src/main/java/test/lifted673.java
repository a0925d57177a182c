/*
 * Yields acodaTest.const328 for every input, never looking at the term or context passed in.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted673 extends Strategy { 
  
  public static final lifted673 instance = new lifted673();

  
  
  
  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // The original term is dropped here.
    term = acodaTest.const328;
    return term;
  }

  

}
