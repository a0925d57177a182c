/*
 * Runs the referenced strategy term on arg.value through eval_0_1 and ignores the incoming term.
 * Null signals failure.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class EvalStrategy627 extends Strategy 
{ 
	TermReference strategy;
	TermReference arg;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		// Both references must be assigned before invoke. An unbound strategy value fails.
		if (strategy.value != null)
		{
			term = eval_0_1.instance.invoke(context, strategy.value, arg.value);
			if (term != null) return term;
		}
		return null;
	}
}
