/*
 * Applies transform$At with the given strategy once for each location in a list, in list order.
 * Each result becomes the input of the next call. An empty list returns the input unchanged, and a
 * non-list argument or any failing step makes the whole call fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform$At$Each_1_1 extends Strategy 
{ 
	public static transform$At$Each_1_1 instance = new transform$At$Each_1_1();

	/**
	 * Each recursive call handles one location, so n locations give n calls to transform$At plus a
	 * final call on the empty list.
	 */
	public IStrategoTerm invoke(Context context, IStrategoTerm originalTerm, Strategy strategy, IStrategoTerm originalList)  
	{
		IStrategoTerm current = originalTerm;
		context.push("transformAtEach_1_1");
		IStrategoTerm save = current;
		// The empty list is the base case and returns the term as received.
		if(originalList.getTermType() == IStrategoTerm.LIST && ((IStrategoList)originalList).isEmpty())
		{
			current = save;
		}
		else
		{
			if(originalList.getTermType() != IStrategoTerm.LIST || ((IStrategoList)originalList).isEmpty())
			{
				context.popOnFailure();
				return null;
			}
			IStrategoTerm head = ((IStrategoList)originalList).head();
			IStrategoTerm tail = ((IStrategoList)originalList).tail();
			// apply at the first location, then at the remaining ones
			current = transform$At_1_1.instance.invoke(context, save, strategy, head);
			if(current == null)
			{
				context.popOnFailure();
				return null;
			}
			current = invoke(context, current, strategy, tail);
			if(current == null)
			{
				context.popOnFailure();
				return null;
			}
		}
		context.popOnSuccess();
		return current;
	}
	
}
