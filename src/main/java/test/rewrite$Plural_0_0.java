/*
 * Rewrites an Att application of three children: remove$Att$Ann_0_1 runs on the third child with
 * const144, conc_0_0 places constCons18 in front of its result, and a new Att is built from the
 * first two children and that list. A failed first attempt is followed by the same sequence on the
 * restored input, where each failing step returns null. Any input that is not an Att application
 * fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

public class rewrite$Plural_0_0 extends Strategy 
{ 
   public static rewrite$Plural_0_0 instance = new rewrite$Plural_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
		final ITermFactory termFactory = context.getFactory();
		context.push("rewritePlural_0_0");
		IStrategoTerm originalTerm= term;
		// A null constructor marks a non-application term, which fails the Att check.
		IStrategoConstructor constructor= term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

		if (constructor == acodaTest._consAtt_3)
		{
			IStrategoTerm child0= null;
			IStrategoTerm child1= null;
			IStrategoTerm child2= null;
			IStrategoTerm annotations= null;

			child0= term.getSubterm(0);
			child1= term.getSubterm(1);
			child2= term.getSubterm(2);
			annotations= child2;
			term = remove$Att$Ann_0_1.instance.invoke(context, annotations, acodaTest.const144);
			if (term != null)
			{
				// The pair is ordered so that the elements of constCons18 end up before the
				// annotations that remain.
				term = termFactory.makeTuple(new IStrategoTerm[] {acodaTest.constCons18, term});
				term = conc_0_0.instance.invoke(context, term);
				if (term != null)
				{
					term = termFactory.makeAppl(acodaTest._consAtt_3, child0, child1, term);
					context.popOnSuccess();
					return term;
				} 
			} 
			// Resets term, which holds null or a partial result, so the retry below reads the
			// original children.
			term = originalTerm;
		} 
		if (constructor != acodaTest._consAtt_3)
		{
			context.popOnFailure();
			return null;
		} 
		IStrategoTerm child0= null;
		IStrategoTerm child1= null;
		IStrategoTerm child2= null;
		IStrategoTerm annotations= null;

		child0= term.getSubterm(0);
		child1= term.getSubterm(1);
		child2= term.getSubterm(2);
		annotations= child2;
		term = remove$Att$Ann_0_1.instance.invoke(context, annotations, acodaTest.const144);
		if (term == null)
		{
			context.popOnFailure();
			return null;
		} 
		term = termFactory.makeTuple(new IStrategoTerm[] {acodaTest.constCons18, term});
		term = conc_0_0.instance.invoke(context, term);
		if (term == null)
		{
			context.popOnFailure();
			return null;
		} 
		term = termFactory.makeAppl(acodaTest._consAtt_3, child0, child1, term);
		context.popOnSuccess();
		return term;
	} 
}
