/*
 * Applies lifted644, which carries the strategy argument r_941, to every direct subterm through
 * SRTS_all, then applies r_941 to the rebuilt term; if either step fails, the call returns null.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

final class o_941 extends Strategy { 
  
  public final static o_941 instance = new o_941();
  
  @Override                                                                     
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy r_941) { 
    IStrategoTerm result = null;
    result = term;
    
    lifted644 Lifted644 = new lifted644();
    Lifted644.r_941 = r_941;
    result = SRTS_all.instance.invoke(context, result, Lifted644);
    if (result == null)
    {
      return null;
    }
    
	// r_941 sees the term only after all of its children have been processed.
	result = r_941.invoke(context, result);
    if (result == null)
    {
      return null;
    }	
    return result;
  }
}
