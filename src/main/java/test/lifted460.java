/*
 * Applies remove$Weight$Anno_0_0 through try_1_0. The result is the rewritten term when that
 * strategy succeeds and the input otherwise.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted460 extends Strategy 
{ 
 public static final lifted460 instance = new lifted460();

	@Override public  IStrategoTerm invoke(Context context, IStrategoTerm current) 
	{
		current = try_1_0.instance.invoke(context, current, remove$Weight$Anno_0_0.instance);
		if(current == null)
		 { return null; }

    return current;
	}

}
