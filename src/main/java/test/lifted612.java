package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted612 extends Strategy 
{ 
	TermReference v_616;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		IStrategoTerm input1 = null;
		input1 = term;
		// Evaluates the referenced expression against the input term itself; an unset expression
		// or null result fails.
		if (v_616.value != null)
		{
			term = eval_0_1.instance.invoke(context, v_616.value, input1);
			if (term != null) return term;
		}
		return null;
	}
}
