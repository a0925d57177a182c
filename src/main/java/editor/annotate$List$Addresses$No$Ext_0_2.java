/*
 * Gives each element of a list an address and annotates the list itself. An empty list only gets
 * m_681 applied to [l_681], added through add_anno_0_1. For a non-empty list of length n,
 * positions 1 to n are built and lifted1000, which holds l_681, is mapped over them. The elements
 * are then zipped with the results through lifted1001, which holds m_681. The zipped list is
 * annotated with m_681([l_681]) followed by the input list's own annotations. Any failing step
 * reports failure with the stack frame names, and the call then fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.copy_0_0;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.inc_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.number_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.zip_1_0;

public class annotate$List$Addresses$No$Ext_0_2 extends Strategy 
{ 
    public static annotate$List$Addresses$No$Ext_0_2 instance = new annotate$List$Addresses$No$Ext_0_2();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_l_681, IStrategoTerm ref_m_681)
	{
		ITermFactory _terms = context.getFactory();
		final TermReference l_681 = new TermReference(ref_l_681);
		final TermReference m_681 = new TermReference(ref_m_681);
		context.push("annotateListAddressesNoExt_0_2");
		final IStrategoTerm t = term;
		IStrategoTerm a_533 = null;
		// empty list: only gets the address annotation
		if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
		{
			a_533 = term;
			IStrategoTerm anno;
			// The null checks guard the reference values. If the annotation or add_anno_0_1 fails,
			// control falls to the path below, which rejects the empty list and fails without a
			// report.
			if (m_681.value != null && l_681.value != null
				&& (anno = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { m_681.value, _terms.makeListCons(l_681.value, (IStrategoList)editor_2.constNil0) })) != null
				&& (term = add_anno_0_1.instance.invoke(context, a_533, anno)) != null)
			{
				context.popOnSuccess();
				return term;
			}
		}
		term = t;
		IStrategoTerm d_532 = null;
		IStrategoTerm e_532 = null;
		IStrategoTerm f_532 = null;
		IStrategoTerm l_532 = null;
		e_532 = term;
		// A non-list fails here without a report.
		if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
		{
			context.popOnFailure();
			return null;
		}
		l_532 = term;
		final IStrategoTerm t2 = term;
		IStrategoTerm q_532 = null;
		IStrategoTerm r_532 = null;
		// Example for a three-element list: length 3 gives the tuple (3, 0), copy gives [0, 0, 0],
		// number with snd gives the indices [0, 1, 2], and map(inc) gives the positions [1, 2, 3].
		term = length_0_0.instance.invoke(context, e_532);
		t_687: {
			if (term != null)
			{
				term = _terms.makeTuple(new IStrategoTerm[] { term, editor_2.const0 });
				term = copy_0_0.instance.invoke(context, term);
				if (term != null)
				{
					term = number_1_0.instance.invoke(context, term, snd_0_0.instance);
					if (term != null)
					{
						term = map_1_0.instance.invoke(context, term, inc_0_0.instance);
						if (term != null)
						{
							lifted1000 lifted1000_0 = new lifted1000();
							lifted1000_0.l_681 = l_681;
							// lifted1000 combines each position with l_681. Its results line up
							// with the list elements by index.
							term = map_1_0.instance.invoke(context, term, lifted1000_0);
							if (term != null)
							{
								term = _terms.makeTuple(new IStrategoTerm[] { e_532, term });
								lifted1001 lifted1001_0 = new lifted1001();
								lifted1001_0.m_681 = m_681;
								// zip_1_0 applies lifted1001 to each (element, per-position term)
								// pair. The two lists have equal length because the positions were
								// built from the list's length.
								term = zip_1_0.instance.invoke(context, term, lifted1001_0);
								if (term != null)
								{
									d_532 = term;
									r_532 = term;
									// Annotations are read from the input list e_532, not from the
									// zipped result, so the list keeps its own annotations after
									// the new one.
									term = get_annos_0_0.instance.invoke(context, e_532);
									if (term != null)
									{
										q_532 = term;
										term = r_532;
										if (m_681.value != null && l_681.value != null)
										{
											IStrategoList tail = Term.checkListTail(q_532);
											if (tail != null)
											{
												IStrategoTerm anno = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { m_681.value, _terms.makeListCons(l_681.value, (IStrategoList)editor_2.constNil0) });
												if (anno != null)
												{
													term = _terms.makeListCons(anno, tail);
													f_532 = term;
													break t_687;
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// Every failed step breaks to here, with the list restored for the failure report.
			term = t2;
			IStrategoTerm j_532 = null;
			IStrategoTerm k_532 = null;
			j_532 = term;
			term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
			if (term == null)
			{
				context.popOnFailure();
				return null;
			}
			k_532 = term;
			term = report_with_failure_0_2.instance.invoke(context, j_532, editor_2.const475, k_532);
			if (term == null)
			{
				context.popOnFailure();
				return null;
			}
		}
		term = l_532;
		// f_532 is set only on the success path, so the call fails after a report.
		if (d_532 == null || f_532 == null)
		{
			context.popOnFailure();
			return null;
		}
		term = _terms.annotateTerm(d_532, Term.checkListAnnos(_terms, f_532));
		context.popOnSuccess();
		return term;
			
	}
	
}
