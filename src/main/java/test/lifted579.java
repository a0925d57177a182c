/*
 * Applies add$Result$To$List_1_1 to the input, with strategy p_700 and q_700's value; it fails
 * when q_700 is unbound or the call fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted579 extends Strategy 
{ 
	Strategy p_700;
	TermReference q_700;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		if (q_700.value != null)
		{
			term = add$Result$To$List_1_1.instance.invoke(context, term, p_700, q_700.value);
			if (term != null) return term;
		}
		return null;
	}
}
