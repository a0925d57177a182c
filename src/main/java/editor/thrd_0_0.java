/*
 * Returns the third element of a term: the third entry of a list with at least three elements, or
 * subterm 2 of a tuple with exactly three subterms. Lists are tried before tuples. Anything else,
 * including shorter lists and tuples of other sizes, yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class thrd_0_0 extends Strategy 
{ 
	public static thrd_0_0 instance = new thrd_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm originalTerm)  
	{
		IStrategoTerm current = originalTerm;
		IStrategoTerm save = current;
		IStrategoTerm third = null;
		IStrategoTerm afterFirst = null;
		IStrategoTerm afterSecond = null;
		// Each tail step must again give a non-empty list. [a,b,c,d] therefore yields c, while
		// [a,b] fails because its second tail is empty.
		if(current.getTermType() == IStrategoTerm.LIST && !((IStrategoList)current).isEmpty())
		{
			afterFirst = ((IStrategoList)current).tail();
			if(afterFirst.getTermType() == IStrategoTerm.LIST && !((IStrategoList)afterFirst).isEmpty())
			{
				afterSecond = ((IStrategoList)afterFirst).tail();
				if(afterSecond.getTermType() == IStrategoTerm.LIST && !((IStrategoList)afterSecond).isEmpty())
				{
					third = ((IStrategoList)afterSecond).head();
					current = third;
					return current;
				}
			}
		}
		current = save;
		IStrategoTerm save2 = current;
		IStrategoTerm thirdElement = null;
		// Only a tuple of exactly three subterms matches: (a,b,c) yields c, and a pair fails.
		if(current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount() == 3)
		{
			thirdElement = current.getSubterm(2);
			current = thirdElement;
			return current;
		}
		current = save2;
		IStrategoTerm otherThird = null;
		IStrategoTerm otherAfterSecond = null;
		IStrategoTerm otherAfterFirst = null;
		if(current.getTermType() == IStrategoTerm.LIST && !((IStrategoList)current).isEmpty())
		{
			otherAfterFirst = ((IStrategoList)current).tail();
			if(otherAfterFirst.getTermType() == IStrategoTerm.LIST && !((IStrategoList)otherAfterFirst).isEmpty())
			{
				otherAfterSecond = ((IStrategoList)otherAfterFirst).tail();
				if(otherAfterSecond.getTermType() == IStrategoTerm.LIST && !((IStrategoList)otherAfterSecond).isEmpty())
				{
					otherThird = ((IStrategoList)otherAfterSecond).head();
					current = otherThird;
					return current;
				}
			}
		}
		current = save2;
		IStrategoTerm otherThirdElement = null;
		// The context frame is pushed only here, on failure, and popped straight away, so
		// successful calls never touch the stack.
		if(current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 3)
		{
			context.push("thrd_0_0");
			context.popOnFailure();
			return null;
		}
		otherThirdElement = current.getSubterm(2);
		current = otherThirdElement;
		return current;
	}
	
}
