/*
 * Strategy that discards its input term and yields the stored term acodaTest.const313.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class ConstStrategy648 extends Strategy 
{ 
	public static final ConstStrategy648 instance = new ConstStrategy648();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		// The context and incoming term are never read here.
		term = acodaTest.const313;
		return term;
	}
}
