package test;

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
		// The input is kept when the condition l_615 holds on it, as in lifted585.
		lifted585 lifted5850 = new lifted585();
		lifted5850.b_621 = l_615;
		return lifted5850.invoke(context, term);
	}
}
