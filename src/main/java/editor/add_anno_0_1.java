/*
 * Prepends the term z_678 to the input term's annotations and returns the input with that new
 * annotation list. When the annotations do not form a list, a failure is reported with the current
 * stack frame names, and the same steps run once more on the original input. The strategy fails
 * (returns null) when neither attempt builds a new annotation list. Every exit balances the entry
 * context.push with popOnSuccess or popOnFailure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

final class add_anno_0_1 extends Strategy 
{ 
    public static final add_anno_0_1 instance = new add_anno_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm z_678)
	{
		ITermFactory termFactory = context.getFactory();
		context.push("add_anno_0_1");
		final IStrategoTerm t = term;
		IStrategoTerm w_21 = null;
		IStrategoTerm x_21 = null;
		IStrategoTerm x_21_new = null;
		IStrategoTerm y_21 = null;
		w_21 = term;
		
		x_21 = term.getAnnotations();
		y_21 = term;
		final IStrategoTerm t2 = term;
		// checkListTail gives the annotations as a list, or null when they are not one, and null
		// selects the reporting branch. Example: annotations [b] with z_678 = a give [a, b].
		IStrategoList xs_22 = Term.checkListTail(x_21);
		t_22: {
			if (xs_22 == null)
			{
				term = t2;
				
				IStrategoTerm u_22 = null;
				IStrategoTerm v_22 = null;
				u_22 = term;
				term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
				if (term == null)
				{
					// Breaking out of block t_22 sends control to the second attempt, which starts
					// again from the original term t.
					break t_22;
				}
				v_22 = term;
				term = report_with_failure_0_2.instance.invoke(context, u_22, editor_2.const257, v_22);
				if (term == null)
				{
					break t_22;
				}
			}
			else
			{
				term = termFactory.makeListCons(z_678, xs_22);
				x_21_new = term;
			}
			term = y_21;
			if (x_21_new != null)
			{
				// w_21 is the unchanged input, so only its annotations differ in the result;
				// checkListAnnos turns the cons list into the annotation list that annotateTerm
				// needs.
				term = termFactory.annotateTerm(w_21, Term.checkListAnnos(termFactory, x_21_new));
				context.popOnSuccess();
				return term;
			}
		}
		// same rule is tried once more on the original term
		term = t;
		IStrategoTerm w_23 = null;
		IStrategoTerm x_23 = null;
		IStrategoTerm x_23_new = null;
		IStrategoTerm y_23 = null;
		w_23 = term;
		
		x_23 = term.getAnnotations();
		y_23 = term;
		final IStrategoTerm t3 = term;
		IStrategoList xs_24 = Term.checkListTail(x_23);
		if (xs_24 == null)
		{
			term = t3;
			
			IStrategoTerm u_24 = null;
			IStrategoTerm v_24 = null;
			u_24 = term;
			term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
			if (term == null)
			{
				context.popOnFailure();
				return null;
			}
			v_24 = term;
			term = report_with_failure_0_2.instance.invoke(context, u_24, editor_2.const257, v_24);
			if (term == null)
			{
				context.popOnFailure();
				return null;
			}
		}
		else
		{
			term = termFactory.makeListCons(z_678, xs_24);
			x_23_new = term;
		}
		term = y_23;
		// x_23_new stays null only on the reporting branch, so getting here with it null ends in
		// failure.
		if (x_23_new == null)
		{
			context.popOnFailure();
			return null;
		}
		term = termFactory.annotateTerm(w_23, Term.checkListAnnos(termFactory, x_23_new));
		context.popOnSuccess();
		return term;
			
	}
	
}
