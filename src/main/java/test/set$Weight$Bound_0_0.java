/*
 * Stores the input as a bound by calling dr_set_rule_0_3 with rule name const238, key constCons44
 * and a value pairing const239 with the input, then returns the input as it was. The same key
 * constCons44 is used by the progress-indicator counter rule under another rule name. A failing
 * call is retried once, identically, on the original input, and the strategy fails only if that
 * retry fails too.
 */
package test;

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
		IStrategoTerm originalTerm= term;
		IStrategoTerm weightBound= null;
		IStrategoTerm bound= null;
		IStrategoTerm sourceCopy= null;
		IStrategoTerm ruleKey= null;
		IStrategoTerm source= null;
		IStrategoTerm ruleName= null;
		IStrategoTerm current= null;
		IStrategoTerm ruleValue= null;

		// weightBound, bound, source, sourceCopy and current all alias the input term; none of
		// them is modified.
		weightBound= term;
		bound= term;
		source= term;
		ruleName= acodaTest.const238;
		sourceCopy= source;
		ruleKey= acodaTest.constCons44;
		current= sourceCopy;
		// With input 10 the stored value becomes (const239, 10).
		term = termFactory.makeTuple(new IStrategoTerm[] {acodaTest.const239,bound});
		ruleValue= term;
		term = dr_set_rule_0_3.instance.invoke(context, current, ruleName, ruleKey, ruleValue);
		if (term == null)
		{
			// retry the same rule definition on the original input
			term = originalTerm;
			IStrategoTerm weightBoundRetry= null;
			IStrategoTerm boundRetry= null;
			IStrategoTerm sourceCopyRetry= null;
			IStrategoTerm ruleKeyRetry= null;
			IStrategoTerm sourceRetry= null;
			IStrategoTerm ruleNameRetry= null;
			IStrategoTerm currentRetry= null;
			IStrategoTerm ruleValueRetry= null;

			weightBoundRetry= term;
			boundRetry= term;
			sourceRetry= term;
			ruleNameRetry= acodaTest.const238;
			sourceCopyRetry= sourceRetry;
			ruleKeyRetry= acodaTest.constCons44;
			currentRetry= sourceCopyRetry;
			term = termFactory.makeTuple(new IStrategoTerm[] {acodaTest.const239,boundRetry});
			ruleValueRetry= term;
			term = dr_set_rule_0_3.instance.invoke(context, currentRetry, ruleNameRetry, ruleKeyRetry, ruleValueRetry);
			if (term == null)
			{
				context.popOnFailure();
				return null;
			} 
			term = weightBoundRetry;
		} 
		else
		{
			// weightBound is the unmodified input, so the result equals originalTerm.
			term = weightBound;
		} 
		context.popOnSuccess();
		return term;
	} 
}
