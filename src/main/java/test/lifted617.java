package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted617 extends Strategy 
{ 
	TermReference l_615;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		IStrategoTerm input1 = null;
		IStrategoTerm original = null;
		input1 = term;
		// Kept so that success returns the input unchanged rather than the strategy's result.
		original = term;
		if (l_615.value != null)
		{
			term = eval_0_1.instance.invoke(context, l_615.value, input1);
			if (term != null)
			{
				// The || short-circuits, so the list cast runs only when the type is 2.
				IStrategoTerm backup2 = term;
				// fails only when the result is an empty list; otherwise yields the original input
				if(term.getTermType() != 2 ||  !( ( ( IStrategoList ) term ).isEmpty() ))
				{
					term = backup2;
					term = original;
					return term;
				}	
			}
		}
		return null;
	}
}
