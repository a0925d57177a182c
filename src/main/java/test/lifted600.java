/*
 * Ignores its input and always succeeds with acodaTest.const145, through one shared singleton
 * instance.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted600 extends Strategy 
{ 
	public static final lifted600 instance = new lifted600();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		term = acodaTest.const145;
		return term;
	}
}
