/*
 * Returns the tail of a non-empty list, and returns null for an empty list or any non-list term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class tail_0_0 extends Strategy 
{ 
	public static tail_0_0 instance = new tail_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm originalTerm)  
	{
		IStrategoTerm current = originalTerm;
		IStrategoTerm save = current;
		IStrategoTerm rest = null;
		if(current.getTermType() == IStrategoTerm.LIST && !((IStrategoList)current).isEmpty())
		{
			rest = ((IStrategoList)current).tail();
			current = rest;
			return current;
		}
		current = save;
		IStrategoTerm otherRest = null;
		if(current.getTermType() != IStrategoTerm.LIST || ((IStrategoList)current).isEmpty())
		{
			// The context frame is pushed only on failure and popped at once, so a successful call
			// leaves the stack untouched.
			context.push("tail_0_0");
			context.popOnFailure();
			return null;
		}
		otherRest = ((IStrategoList)current).tail();
		current = otherRest;
		return current;
	}
	
}
