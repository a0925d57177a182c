/*
 * Runs eval_0_1 with x_621's bound value as the current term and this strategy's input as its term
 * argument; it fails if x_621 is unbound.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted583 extends Strategy 
{ 
	TermReference x_621;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		IStrategoTerm input1 = null;
		input1 = term;
		if (x_621.value != null)
		{
			term = eval_0_1.instance.invoke(context, x_621.value, input1);
			if (term != null) return term;
		}
		return null;
	}
}
