package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class EvalStrategy616 extends Strategy 
{ 
	TermReference strategy;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		IStrategoTerm input1 = null;
		input1 = term;
		if (strategy.value != null)
		{
			term = eval_0_1.instance.invoke(context, strategy.value, input1);
			if (term != null) return term;
		}
		return null;
	}
}
