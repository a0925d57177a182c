/*
 * Works as a test: it runs eval_0_1 on b_621's value with the input as argument, and if that gives
 * anything but an empty list it returns the original input unchanged.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted585 extends Strategy 
{ 
	TermReference b_621;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		IStrategoTerm input1 = null;
		IStrategoTerm original = null;
		input1 = term;
		original = term;
		if (b_621.value != null)
		{
			term = eval_0_1.instance.invoke(context, b_621.value, input1);
			if (term != null)
			{
				IStrategoTerm backup2 = term;
				// An empty list result fails, just as a failed call or an unbound b_621 does; a
				// non-list result or [x] keeps the input.
				if(term.getTermType() != IStrategoTerm.LIST ||  !( ( ( IStrategoList ) term ).isEmpty() ))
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
