/*
 * Ignores the input term and runs eval_0_1 on y_618's bound value, with x_700's value as the term
 * argument; it fails if y_618 is unbound or eval fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted599 extends Strategy 
{ 
	TermReference y_618;
	TermReference x_700;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		if (y_618.value != null)
		{
			term = eval_0_1.instance.invoke(context, y_618.value, x_700.value);
			if (term != null) return term;
		}
		return null;
	}
}
