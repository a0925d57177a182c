/*
 * Runs the push/pull check over a change list by handing detect_high_level_3_1 the
 * attribute$Removed and attribute$Added strategies, the pair checker detect$Push$Feature$C_0_0 and
 * p, returning that call's result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class detect$Push$Feature_0_1 extends Strategy 
{ 
 
  public static detect$Push$Feature_0_1 instance = new detect$Push$Feature_0_1();
 
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm p) { 
    context.push("detectPushFeature_0_1");
    term = detect_high_level_3_1.instance.invoke(context, term, attribute$Removed_0_0.instance, attribute$Added_0_0.instance, detect$Push$Feature$C_0_0.instance, p);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess(); 
    return term; 
 } 
  
}
