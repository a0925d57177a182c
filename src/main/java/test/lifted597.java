/*
 * Ignores the input term and runs eval_0_1 on o_619's bound value, with x_700's value as the term
 * argument; it fails if o_619 is unbound or eval fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted597 extends Strategy 
{ 
	TermReference o_619;
	TermReference x_700;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		if (o_619.value != null)
		{
			term = eval_0_1.instance.invoke(context, o_619.value, x_700.value);
			if (term != null) return term;
		}
		return null;
	}
}
