/*
 * Succeeds on every term except an application built with the shared Weight constructor, on which
 * it fails; a successful call returns its input unchanged.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted458 extends Strategy 
{ 
 public static final lifted458 instance = new lifted458();

	@Override public  IStrategoTerm invoke(Context context, IStrategoTerm current) 
	{
		IStrategoTerm original = current;
		// fails on a Weight term
		if(current.getTermType() == IStrategoTerm.APPL && acodaTest._consWeight_1 == ((IStrategoAppl)current).getConstructor())
		 { return null; }
		// Restoring the saved input makes the result the unchanged input term.
		current = original;

    return current;
	}

}
