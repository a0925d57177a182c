/*
 * Returns the input unchanged only when two conditions hold. The annotation value looked up with
 * acodaTest.const2 must convert through make_int_0_0, and it must convert to the integer 1.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted452 extends Strategy 
{ 
 public static final lifted452 instance = new lifted452();

	@Override public  IStrategoTerm invoke(Context context, IStrategoTerm current) 
	{
		IStrategoTerm original = current;
		IStrategoTerm value = get$Att$Ann$Value_0_1.instance.invoke(context, current, acodaTest.const2);
		if(value == null)
		 { return null; }
		 value = make_int_0_0.instance.invoke(context, value);
		if(value == null)
		 { return null; }

		// A value that converts to 1 passes. A value that converts to 0 or 2, or a non-integer
		// result, returns null.
		if(!(value.getTermType() == IStrategoTerm.INT) || 1 != ((IStrategoInt)value).intValue())
		 { return null; }
		current = original;

    return current;
	}

}
