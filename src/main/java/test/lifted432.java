/*
 * Runs $Max$Card_1_0 on the input with lifted433 as its strategy argument and returns that result,
 * returning null when the call fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted432 extends Strategy 
{ 
 public static final lifted432 instance = new lifted432();

	@Override public  IStrategoTerm invoke(Context context, IStrategoTerm current) 
	{
		current = $Max$Card_1_0.instance.invoke(context, current, lifted433.instance);
		if(current == null)
		 { return null; }

    return current;
	}

}
