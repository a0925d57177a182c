/*
 * Registers a dynamic rule through dr_set_rule_0_3 and, on success, returns the input term
 * unchanged. The call receives editor_2.const487, editor_2.constCons37 and a pair of
 * editor_2.const488 with the input term. Failure on both tries ends the strategy with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class set$Weight$Bound_0_0 extends Strategy 
{ 
  public static set$Weight$Bound_0_0 instance = new set$Weight$Bound_0_0(); 
  
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
  	final ITermFactory termFactory = context.getFactory();
    context.push("setWeightBound_0_0");
    IStrategoTerm original = term;

    term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const488, original});

    // The rule's own result is discarded, so only whether the call succeeded affects the outcome.
    term = dr_set_rule_0_3.instance.invoke(context, original, editor_2.const487, editor_2.constCons37, term);

    if(term == null) {

      // second attempt with the same rule
      term = original;

      term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const488, original});

      term = dr_set_rule_0_3.instance.invoke(context, original, editor_2.const487, editor_2.constCons37, term);

      if(term == null) { context.popOnFailure(); return null; }

      term = original;

    } else {

      term = original;

    }

    context.popOnSuccess();
    return term; 
  }
}
