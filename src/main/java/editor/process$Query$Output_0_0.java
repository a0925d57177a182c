/*
 * Explodes a string term into characters, passes them to string_tokenize_backtick_0_0, then maps
 * four lifted strategies over the resulting list in turn; the first null stage fails the whole
 * strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class process$Query$Output_0_0 extends Strategy
{ 

  public static process$Query$Output_0_0 instance = new process$Query$Output_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("processQueryOutput_0_0");
    // Each assignment replaces term, so every stage receives the previous stage's output.
    if ((term = explode_string_0_0.instance.invoke(context, term)) != null && (term = string_tokenize_backtick_0_0.instance.invoke(context, term)) != null && (term = map_1_0.instance.invoke(context, term, lifted941.instance)) != null && (term = map_1_0.instance.invoke(context, term, lifted943.instance)) != null && (term = map_1_0.instance.invoke(context, term, lifted946.instance)) != null && (term = map_1_0.instance.invoke(context, term, lifted949.instance)) != null)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
