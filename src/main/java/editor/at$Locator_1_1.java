/*
 * Evaluates the path m_529 against the input with apath_eval_0_1. If that fails, the result of
 * errf_0_1, called on the path with editor_2.const474, takes its place. The original input, the
 * strategy p_529 and that result then go to transform$At$Each_1_1.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import test.errf_0_1;

public class at$Locator_1_1 extends Strategy 
{ 
    public static at$Locator_1_1 instance = new at$Locator_1_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy p_529, IStrategoTerm m_529)
	{
		context.push("atLocator_1_1");
		{
			IStrategoTerm n_529 = null;
			n_529 = term;
			
			term = apath_eval_0_1.instance.invoke(context, term, m_529);
			if (term == null)
			{
				IStrategoTerm r_529 = null;
				r_529 = m_529;
				term = errf_0_1.instance.invoke(context, r_529, editor_2.const474);
				if (term == null)
				{
					context.popOnFailure();
					return null;
				}
			}
			// term now holds the evaluation or errf result, which is why n_529 keeps the original
			// input.
			term = transform$At$Each_1_1.instance.invoke(context, n_529, p_529, term);
			if (term != null)
			{
				context.popOnSuccess();
				return term;
			}
		}
		context.popOnFailure();
		return null;
			
	}
	
}
