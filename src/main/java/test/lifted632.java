/*
 * Ignores its input and always yields the constant acodaTest.const145; one shared instance
 * suffices because it holds no state.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted632 extends Strategy 
{ 
	public static final lifted632 instance = new lifted632();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		term = acodaTest.const145;
		return term;
	}
}
