/*
 * Builds the pair (p_514, current) and applies gt to it, returning what gt returns; with p_514 =
 * 5, a current term 3 passes and 7 fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.gt_0_0;

final class lifted465 extends Strategy 
{ 
TermReference p_514;

	@Override public  IStrategoTerm invoke(Context context, IStrategoTerm current) 
	{
		ITermFactory termFactory = context.getFactory();

		IStrategoTerm value = current;
		// Fails while p_514 is unbound.
		if(p_514.value != null)
		 { current = termFactory.makeTuple(new IStrategoTerm[]{p_514.value, value});
		 // gt failing on the pair is turned into the single null return below.
		 current = gt_0_0.instance.invoke(context, current);
		if(current != null)
		 { return current; }
		}
		return null;
	}

}
