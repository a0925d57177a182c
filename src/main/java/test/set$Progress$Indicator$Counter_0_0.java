/*
 * Records a dynamic rule through dr_set_rule_0_3 with name const303 and key constCons44, whose
 * value pairs const304 with the input term, and then returns the input unchanged. If the first
 * call fails, the identical call is made once more on the original input; only a second failure
 * makes the strategy fail.
 */
package test;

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
		IStrategoTerm originalTerm= term;
		IStrategoTerm counter= null;
		IStrategoTerm sourceCopy= null;
		IStrategoTerm ruleKey= null;
		IStrategoTerm source= null;
		IStrategoTerm ruleName= null;
		IStrategoTerm current= null;
		IStrategoTerm ruleValue= null;

		// counter, source, sourceCopy and current are all the same input term, so that term is
		// both the current term of the call and part of the stored value.
		counter= term;
		source= term;
		ruleName= acodaTest.const303;
		sourceCopy= source;
		ruleKey= acodaTest.constCons44;
		current= sourceCopy;
		// For an input such as 7 the stored value is the tuple (const304, 7).
		term = termFactory.makeTuple(new IStrategoTerm[] {acodaTest.const304,counter});
		ruleValue= term;
		term = dr_set_rule_0_3.instance.invoke(context, current, ruleName, ruleKey, ruleValue);
		if (term == null)
		{
			// retry the same rule definition on the original input
			term = originalTerm;
			IStrategoTerm counterRetry= null;
			IStrategoTerm sourceCopyRetry= null;
			IStrategoTerm ruleKeyRetry= null;
			IStrategoTerm sourceRetry= null;
			IStrategoTerm ruleNameRetry= null;
			IStrategoTerm currentRetry= null;
			IStrategoTerm ruleValueRetry= null;

			counterRetry= term;
			sourceRetry= term;
			ruleNameRetry= acodaTest.const303;
			sourceCopyRetry= sourceRetry;
			ruleKeyRetry= acodaTest.constCons44;
			currentRetry= sourceCopyRetry;
			term = termFactory.makeTuple(new IStrategoTerm[] {acodaTest.const304,counterRetry});
			ruleValueRetry= term;
			term = dr_set_rule_0_3.instance.invoke(context, currentRetry, ruleNameRetry, ruleKeyRetry, ruleValueRetry);
			if (term == null)
			{
				context.popOnFailure();
				return null;
			} 
			// counter still holds the input, so both success paths return what came in.
			term = counter;
		} 
		else
		{
			term = originalTerm;
		} 
		context.popOnSuccess();
		return term;
	} 
}
