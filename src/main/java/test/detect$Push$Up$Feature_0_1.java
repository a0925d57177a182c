/*
 * Detects a pushed-up feature by calling detect_high_level_3_1 with the attribute-removed and
 * attribute-added strategies, detect$Push$Up$Feature$C_0_0 as the third strategy, and
 * id_Feature_251. Any failure of that call is passed on as failure.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class detect$Push$Up$Feature_0_1 extends Strategy 
{ 
  public static detect$Push$Up$Feature_0_1 instance = new detect$Push$Up$Feature_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term , IStrategoTerm id_Feature_251) {
    context.push("detectPushUpFeature_0_1");
    term = detect_high_level_3_1.instance.invoke(context, term, attribute$Removed_0_0.instance, attribute$Added_0_0.instance, detect$Push$Up$Feature$C_0_0.instance , id_Feature_251);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
