/*
 * Returns the result of get$Att$Ann_0_1 called on the input with acodaTest.const171. It returns
 * null when that lookup fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted444 extends Strategy 
{ 
 public static final lifted444 instance = new lifted444();

	@Override public  IStrategoTerm invoke(Context context, IStrategoTerm current) 
	{
		current = get$Att$Ann_0_1.instance.invoke(context, current, acodaTest.const171);
		if(current == null)
		 { return null; }

    return current;
	}

}
