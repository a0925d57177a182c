/*
 * Rewrites the integer 0 to acodaTest.const3 and fails on every other term.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted433 extends Strategy 
{ 
 public static final lifted433 instance = new lifted433();

	@Override public  IStrategoTerm invoke(Context context, IStrategoTerm current) 
	{
		// The type test and the value test must both hold. The integer 0 yields const3, while the
		// integer 1 or any non-integer returns null.
		if(current.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)current).intValue())
		 { 
		 current = acodaTest.const3;
		 return current;
		}
		return null;
	}

}
