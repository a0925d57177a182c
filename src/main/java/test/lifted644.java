/*
 * Applies o_941 to the input term with the strategy in r_941, and answers its result; null means
 * failure.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted644 extends Strategy 
{ 
	/**
	 * Strategy argument passed on to o_941 on each call.
	 */
	Strategy r_941;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		term = o_941.instance.invoke(context, term, r_941);
		if(term == null) return null;
		return term;
	}
}
