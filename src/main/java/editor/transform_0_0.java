/*
 * Unpacks a pair (target, argument) and runs transform_0_1 on target with argument as its term
 * parameter. It returns that result, or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform_0_0 extends Strategy 
{ 
	public static transform_0_0 instance = new transform_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm originalTerm)  
	{
		IStrategoTerm current = originalTerm;
		context.push("transform_0_0");
		IStrategoTerm target = null;
		IStrategoTerm argument = null;
		// Only a tuple of exactly two subterms is accepted; lists and triples fail without calling
		// transform_0_1.
		if(current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount() == 2)
		{
			target = current.getSubterm(0);
			argument = current.getSubterm(1);
			current = transform_0_1.instance.invoke(context, target, argument);
			if(current == null)
			{
				context.popOnFailure();
				return null;
			}
		}
		else
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return current;
	}
	
}
