/*
 * Strategy that discards its input term and yields the stored term acodaTest.const312.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class ConstStrategy646 extends Strategy 
{ 
	public static final ConstStrategy646 instance = new ConstStrategy646();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		// The context and incoming term are never read here.
		term = acodaTest.const312;
		return term;
	}
}
