/*
 * Applies collect_all_1_0 to the input with a fresh lifted582 that shares a_622, so eval_0_1 runs
 * on a_622's value once per visited subterm; null means failure.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;

final class lifted581 extends Strategy 
{ 
	TermReference a_622;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		lifted582 lifted5820 = new lifted582();
		lifted5820.a_622 = a_622;
		term = collect_all_1_0.instance.invoke(context, term, lifted5820);
		if(term == null) return null;
		return term;
	}
}
