/*
 * Strategy that discards its input term and yields the stored term acodaTest.const316.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class ConstStrategy650 extends Strategy 
{ 
	public static final ConstStrategy650 instance = new ConstStrategy650();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		// The context and incoming term are never read here.
		term = acodaTest.const316;
		return term;
	}
}
