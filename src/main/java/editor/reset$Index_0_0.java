/*
 * Stores a dynamic rule through dr_set_rule_0_3 and passes the input through unchanged. The
 * strategy fails only when the rule update fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class reset$Index_0_0 extends Strategy 
{ 
   public static reset$Index_0_0 instance = new reset$Index_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("resetIndex_0_0");
    IStrategoTerm original = null;
    IStrategoTerm value = null;
    IStrategoTerm ruleName = null;
    IStrategoTerm ruleKey = null;
    IStrategoTerm current = null;
    original = term;
    term = editor_2.const27;
    value = editor_2.const27;
    current = term;
    ruleName = editor_2.const242;
    ruleKey = editor_2.constCons37;
    // The value is a pair of const243 and const27. const242 and constCons37 go to dr_set_rule_0_3
    // as its first two term arguments, ahead of this pair.
    term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const243, value});
    // const27 is the current term for this call, and the call's result is discarded in favour of
    // the original input.
    term = dr_set_rule_0_3.instance.invoke(context, current, ruleName, ruleKey, term);
    if(term == null)
    { 
      context.popOnFailure();
      return null;
    }
    term = original;
    context.popOnSuccess();
    return term;
  }
}
