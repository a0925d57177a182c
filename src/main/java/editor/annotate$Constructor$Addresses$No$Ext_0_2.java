/*
 * Gives a term an address. SSL_get_arguments takes the term apart, and
 * annotate$List$Addresses$No$Ext_0_2 annotates the arguments using the address d_533 and the
 * annotation term e_533. SSL_mkterm then rebuilds the term with its original constructor. If the
 * arguments or the new annotation list cannot be built, failure is reported with the stack frame
 * names and the call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class annotate$Constructor$Addresses$No$Ext_0_2 extends Strategy 
{ 
    public static annotate$Constructor$Addresses$No$Ext_0_2 instance = new annotate$Constructor$Addresses$No$Ext_0_2();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm d_533, IStrategoTerm e_533)
	{
		ITermFactory termFactory = context.getFactory();
		context.push("annotateConstructorAddressesNoExt_0_2");
		IStrategoTerm m_476 = null;
		IStrategoTerm n_476 = null;
		IStrategoTerm o_476 = null;
		IStrategoTerm q_476 = null;
		IStrategoTerm u_476 = null;
		
		// Constructor and arguments are read from the untouched input so the term can be rebuilt
		// around the annotated arguments later.
		n_476 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
		m_476 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
		u_476 = term;
		final IStrategoTerm t = term;
		
		// The arguments are passed as one list. Their own addresses are derived inside the list
		// strategy from d_533 and each argument's position.
		term = annotate$List$Addresses$No$Ext_0_2.instance.invoke(context, m_476, d_533, e_533);
		t_477: {
			if (term != null)
			{
				o_476 = term;
				IStrategoTerm p_476 = term;
				term = get_annos_0_0.instance.invoke(context, t);
				if (term != null)
				{
					IStrategoTerm annos = term;
					term = p_476;
					// checkListTail returns null when the input's annotations are not a list,
					// which sends control to the reporting branch.
					IStrategoList tail = Term.checkListTail(annos);
					if (tail != null)
					{
						// The address annotation is e_533 applied to the one-element list [d_533],
						// placed before the input term's own annotations.
						IStrategoTerm anno = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { e_533, termFactory.makeListCons(d_533, (IStrategoList)editor_2.constNil0) });
						if (anno != null)
						{
							term = termFactory.makeListCons(anno, tail);
							q_476 = term;
							break t_477;
						}
					}
				}
			}
			// Every failed step above lands here, with the original term restored for the report.
			term = t;
			IStrategoTerm j_533 = null;
			IStrategoTerm k_533 = null;
			j_533 = term;
			
			term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
			if (term == null)
			{
				context.popOnFailure();
				return null;
			}
			k_533 = term;
			term = report_with_failure_0_2.instance.invoke(context, j_533, editor_2.const476, k_533);
			if (term == null)
			{
				context.popOnFailure();
				return null;
			}
		}
		term = u_476;
		// q_476 is still null after the reporting branch, so the call fails even if
		// report_with_failure returned a term.
		if (o_476 != null && q_476 != null)
		{
			// Example: f(x, y) at address d becomes f(x', y'), with x' and y' holding their own
			// addresses, and is annotated with e_533([d]) followed by f's earlier annotations.
			IStrategoTerm result = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { n_476, o_476 });
			if (result != null)
			{
				// q_476 holds the address and the input term's own annotations.
				term = termFactory.annotateTerm(result, Term.checkListAnnos(termFactory, q_476));
				context.popOnSuccess();
				return term;
			}
		}
		context.popOnFailure();
		return null;
		
	}
	
}
