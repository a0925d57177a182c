package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted609 extends Strategy 
{ 
	TermReference a_618;
	TermReference x_700;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		// Input term is ignored: evaluates the bound expression against the context's current
		// value; an unset expression or null result fails.
		if (a_618.value != null)
		{
			term = eval_0_1.instance.invoke(context, a_618.value, x_700.value);
			if (term != null) return term;
		}
		return null;
	}
}
