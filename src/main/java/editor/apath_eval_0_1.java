/*
 * Evaluates a path against the input term. a_682 must be an APath application, and its argument is
 * normalised by test.a_normalize_0_0 and then given to eval_0_1 as the subject, with the original
 * input as its term argument. If this fails, the same steps run once more from the original input.
 * The call fails when a_682 is not an APath or the second try also fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import test.a_normalize_0_0;

public class apath_eval_0_1 extends Strategy 
{ 
    public static apath_eval_0_1 instance = new apath_eval_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm a_682)
	{
		context.push("apath_eval_0_1");
		final IStrategoTerm t = term;
		{
			IStrategoTerm s_567 = null;
			IStrategoTerm v_567 = null;
			s_567 = term;
			
			// The path becomes the subject for the constructor match, while s_567 keeps the input
			// for eval_0_1.
			term = a_682;
			if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)term).getConstructor())
			{
				v_567 = term.getSubterm(0);
				term = a_normalize_0_0.instance.invoke(context, v_567);
				if (term != null)
				{
					term = eval_0_1.instance.invoke(context, term, s_567);
					if (term != null)
					{
						context.popOnSuccess();
						return term;
					}
				}
			}
		}
		// The second pass repeats the first with fresh variables, starting from the original
		// input.
		term = t;
		{
			IStrategoTerm n_567 = null;
			IStrategoTerm q_567 = null;
			n_567 = term;
			
			term = a_682;
			if (term.getTermType() != IStrategoTerm.APPL || editor_2._consAPath_1 != ((IStrategoAppl)term).getConstructor())
			{
				context.popOnFailure();
				return null;
			}
			q_567 = term.getSubterm(0);
			term = a_normalize_0_0.instance.invoke(context, q_567);
			if (term == null || (term = eval_0_1.instance.invoke(context, term, n_567)) == null)
			{
				context.popOnFailure();
				return null;
			}
		}
		context.popOnSuccess();
		return term;
			
	}
	
}
