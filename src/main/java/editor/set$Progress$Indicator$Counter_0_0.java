/*
 * Registers a dynamic rule through dr_set_rule_0_3 and, on success, returns the input term
 * unchanged. The rule call receives editor_2.const255, editor_2.constCons37 and a pair of
 * editor_2.const256 with the input term. If the call fails on both tries, the strategy reports
 * failure to the context and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class set$Progress$Indicator$Counter_0_0 extends Strategy 
{ 
  public static set$Progress$Indicator$Counter_0_0 instance = new set$Progress$Indicator$Counter_0_0(); 
  
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
  	final ITermFactory termFactory = context.getFactory();
    context.push("setProgressIndicatorCounter_0_0");
    IStrategoTerm original = term;

    term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const256, original});

    // The rule is invoked with the input as its current term. Only success or failure matters,
    // because the call's result is replaced by original below.
    term = dr_set_rule_0_3.instance.invoke(context, original, editor_2.const255, editor_2.constCons37, term);

    if(term == null) {

      // second attempt with the same rule
      term = original;

      term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const256, original});

      term = dr_set_rule_0_3.instance.invoke(context, original, editor_2.const255, editor_2.constCons37, term);

      if(term == null) { context.popOnFailure(); return null; }

      term = original;

    } else {

      // On success the caller gets back the input term, not the value dr_set_rule_0_3 produced.
      term = original;

    }

    context.popOnSuccess();
    return term; 
  }
}
