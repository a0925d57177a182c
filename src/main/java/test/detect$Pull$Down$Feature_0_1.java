/*
 * Detects a pulled-down feature by passing the input to detect_high_level_3_1 with the
 * attribute-removed and attribute-added strategies, detect$Pull$Down$Feature$C_0_0 as the third
 * strategy, and id_Feature_250. A failure there makes this fail too.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class detect$Pull$Down$Feature_0_1 extends Strategy 
{ 
  public static detect$Pull$Down$Feature_0_1 instance = new detect$Pull$Down$Feature_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term , IStrategoTerm id_Feature_250) {
    context.push("detectPullDownFeature_0_1");
    term = detect_high_level_3_1.instance.invoke(context, term, attribute$Removed_0_0.instance, attribute$Added_0_0.instance, detect$Pull$Down$Feature$C_0_0.instance , id_Feature_250);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
