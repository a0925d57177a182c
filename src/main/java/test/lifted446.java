/*
 * Returns col$Name_0_1 applied to the input with the term bound in x_458, and returns null when
 * that call fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted446 extends Strategy 
{ 
TermReference x_458;

	@Override public  IStrategoTerm invoke(Context context, IStrategoTerm current) 
	{
		current = col$Name_0_1.instance.invoke(context, current, x_458.value);
		if(current == null)
		 { return null; }

    return current;
	}

}
