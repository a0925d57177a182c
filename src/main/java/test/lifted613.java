/*
 * Gathers, through the library's collect_all, the subterms of the input on which an
 * EvalStrategy614 built over k_616 succeeds, returning that list, or null when collect_all fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;

final class lifted613 extends Strategy 
{ 
	TermReference k_616;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		EvalStrategy614 evalStrategy;
		evalStrategy = new EvalStrategy614();
		evalStrategy.strategy = k_616;
		term = collect_all_1_0.instance.invoke(context, term, evalStrategy);
		if(term == null) return null;
		return term;
	}
}
