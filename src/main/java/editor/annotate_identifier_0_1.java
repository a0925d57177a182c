/*
 * Runs a topdown traversal with lifted836, which holds d_679. If that traversal fails anywhere, it
 * starts over from the original term with lifted837. Because topdown stops as soon as its strategy
 * fails at any node, the first pass succeeds only if lifted836 succeeds on every subterm. The call
 * fails only when both passes fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class annotate_identifier_0_1 extends Strategy 
{ 
    public static annotate_identifier_0_1 instance = new annotate_identifier_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_d_679)
	{
		final TermReference d_679 = new TermReference(ref_d_679);
		context.push("annotate_identifier_0_1");
		final IStrategoTerm t = term;
		{
			lifted836 lifted836_0 = new lifted836();
			lifted836_0.d_679 = d_679;
			term = topdown_1_0.instance.invoke(context, term, lifted836_0);
			if (term == null)
			{
				// The failed first pass leaves term null, so the second pass starts from the
				// untouched input.
				term = t;
				lifted837 lifted837_0 = new lifted837();
				lifted837_0.d_679 = d_679;
				term = topdown_1_0.instance.invoke(context, term, lifted837_0);
				if (term == null)
				{
					context.popOnFailure();
					return null;
				}
			}
		}
		context.popOnSuccess();
		return term;
			
	}
	
}
