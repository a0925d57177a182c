/*
 * Rebuilds a list element by element. Each element goes through the Att rule in test.$Att_3_0,
 * with identity on its first two strategy slots and lifted904, which holds the source term k_679,
 * on the third. The tail is handled by recursion, so recursion depth equals list length. A
 * non-list input or any failing element fails the whole call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import test.$Att_3_0;

public class annotate$Att$Source_0_1 extends Strategy 
{ 
    public static annotate$Att$Source_0_1 instance = new annotate$Att$Source_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_k_679)
	{
		ITermFactory termFactory = context.getFactory();
		final TermReference k_679 = new TermReference(ref_k_679);
		context.push("annotateAttSource_0_1");
		final IStrategoTerm t = term;
		// The condition holds for non-lists and non-empty lists. Only an empty list takes the else
		// branch, which returns constNil0 and drops that list's annotations.
		if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
		{
			term = t;
			IStrategoTerm x_470 = null;
			IStrategoTerm y_470 = null;
			IStrategoTerm z_470 = null;
			IStrategoTerm a_471 = null;
			IStrategoTerm b_471 = null;
			// The repeated test sends non-list input to failure.
			if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
			{
				context.popOnFailure();
				return null;
			}
			x_470 = ((IStrategoList)term).head();
			y_470 = ((IStrategoList)term).tail();
			b_471 = term.getAnnotations();
			term = x_470;
			lifted904 lifted904_0 = new lifted904();
			lifted904_0.k_679 = k_679;
			term = $Att_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted904_0);
			if (term == null)
			{
				context.popOnFailure();
				return null;
			}
			z_470 = term;
			// annotate the rest of the list with the same source
			term = invoke(context, y_470, k_679.value);
			if (term == null)
			{
				context.popOnFailure();
				return null;
			}
			a_471 = term;
			// If the recursive result is not a list, checkListTail returns null and the call
			// fails.
			IStrategoList tail = Term.checkListTail(a_471);
			if (tail == null)
			{
				context.popOnFailure();
				return null;
			}
			// The cons cell's own annotations, b_471, are copied onto the rebuilt cell.
			term = termFactory.annotateTerm(termFactory.makeListCons(z_470, tail), Term.checkListAnnos(termFactory, b_471));
		}
		else
		{
			term = editor_2.constNil0;
		}
		context.popOnSuccess();
		return term;
		
	}
	
}
