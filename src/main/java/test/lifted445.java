/*
 * Uses get$Att$Ann_0_1 with acodaTest.const171 only as a test. On success the input term is
 * returned, not the lookup's result.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted445 extends Strategy 
{ 
 public static final lifted445 instance = new lifted445();

	@Override public  IStrategoTerm invoke(Context context, IStrategoTerm current) 
	{
		IStrategoTerm original = current;
		current = get$Att$Ann_0_1.instance.invoke(context, current, acodaTest.const171);
		if(current == null)
		 { return null; }
		// Restoring original discards whatever the lookup produced.
		current = original;

    return current;
	}

}
