/*
 * Rewrites the integer -1 to acodaTest.const145 and fails on every other term.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted443 extends Strategy 
{ 
 public static final lifted443 instance = new lifted443();

	@Override public  IStrategoTerm invoke(Context context, IStrategoTerm current) 
	{
		// Only an integer term equal to -1 succeeds. The integer 0 or any non-integer returns
		// null.
		if(current.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)current).intValue())
		 { 
		 current = acodaTest.const145;
		 return current;
		}
		return null;
	}

}
