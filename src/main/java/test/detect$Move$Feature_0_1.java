/*
 * Detects a moved feature by running detect_high_level_3_1 with the attribute-removed and
 * attribute-added strategies, detect$Move$Feature$C_0_0 as the third strategy, and id_Feature_248.
 * It fails whenever that call fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class detect$Move$Feature_0_1 extends Strategy 
{ 
  public static detect$Move$Feature_0_1 instance = new detect$Move$Feature_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term , IStrategoTerm id_Feature_248) {
    context.push("detectMoveFeature_0_1");
    term = detect_high_level_3_1.instance.invoke(context, term, attribute$Removed_0_0.instance, attribute$Added_0_0.instance, detect$Move$Feature$C_0_0.instance , id_Feature_248);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
