/*
 * Passes the input through unchanged unless it is a string term with no characters. In that case
 * it returns null.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted439 extends Strategy 
{ 
 public static final lifted439 instance = new lifted439();

	@Override public  IStrategoTerm invoke(Context context, IStrategoTerm current) 
	{
		// Non-string terms always pass, because the type test comes before the cast and the
		// comparison.
		IStrategoTerm original = current;
		// fails on the empty string
		if(current.getTermType() == IStrategoTerm.STRING && "".equals(((IStrategoString)current).stringValue()))
		 { return null; }
		current = original;

    return current;
	}

}
