/*
 * Rewrites a term built with either MM (one argument) or Type (three arguments). For MM, this same
 * strategy is mapped over the single argument and MM is rebuilt around the result. For
 * Type(Name(p), o, atts), atts is annotated by annotate$Att$Source_0_1 with the name p, and Type
 * is rebuilt with the other parts unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

public class annotate$Att$Source_0_0 extends Strategy 
{ 
    public static annotate$Att$Source_0_0 instance = new annotate$Att$Source_0_0();

    @Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		ITermFactory termFactory = context.getFactory();
		context.push("annotateAttSource_0_0");
		final IStrategoTerm t = term;
		// cons is null for any term that is not an application, so neither constructor test
		// matches and the call fails.
		IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
		if (cons == editor_2._consMM_1)
		{
			IStrategoTerm t_470 = null;
			t_470 = term.getSubterm(0);
			// map applies this strategy to every element. One failing element makes map fail,
			// which abandons the MM case.
			term = map_1_0.instance.invoke(context, t_470, instance);
			if (term != null)
			{
				term = termFactory.makeAppl(editor_2._consMM_1, new IStrategoTerm[] { term });
				context.popOnSuccess();
				return term;
			}
			// The restored MM term then meets the Type test, which it cannot pass, so a failed MM
			// case always ends in failure.
			term = t;
		}
		if (cons != editor_2._consType_3)
		{
			context.popOnFailure();
			return null;
		}
		IStrategoTerm o_470 = null;
		IStrategoTerm p_470 = null;
		IStrategoTerm q_470 = null;
		IStrategoTerm r_470 = term.getSubterm(0);
		// The first argument must itself be a Name application; anything else fails the rule.
		if (r_470.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)r_470).getConstructor())
		{
			context.popOnFailure();
			return null;
		}
		p_470 = r_470.getSubterm(0);
		o_470 = term.getSubterm(1);
		q_470 = term.getSubterm(2);
		term = annotate$Att$Source_0_1.instance.invoke(context, q_470, p_470);
		if (term == null)
		{
			context.popOnFailure();
			return null;
		}
		// Name is rebuilt from p_470 rather than reusing r_470, so any annotations on the original
		// Name term are not carried over.
		term = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm[] {
			termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[] { p_470 }), o_470, term });
		context.popOnSuccess();
		return term;
		
	}
	
}
