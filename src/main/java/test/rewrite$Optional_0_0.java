/*
 * Rewrites an Att application of three children. Its third child, used as the annotations, goes to
 * remove$Att$Ann_0_1 with const147, constCons21 is joined in front of the result through conc_0_0,
 * and Att is rebuilt with the first two children unchanged. If that attempt fails, the same steps
 * run once more on the restored input, and there the first failing step makes the strategy return
 * null. Any term whose constructor is not Att fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

public class rewrite$Optional_0_0 extends Strategy 
{ 
   public static rewrite$Optional_0_0 instance = new rewrite$Optional_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
		final ITermFactory termFactory = context.getFactory();
		context.push("rewriteOptional_0_0");
		IStrategoTerm originalTerm= term;
		// Non-application terms such as lists, tuples or strings get a null constructor, so they
		// never match Att below.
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
			term = remove$Att$Ann_0_1.instance.invoke(context, annotations, acodaTest.const147);
			if (term != null)
			{
				// conc_0_0 joins the two lists of the pair in order, so the elements of
				// constCons21 come before the remaining annotations.
				term = termFactory.makeTuple(new IStrategoTerm[] {acodaTest.constCons21, term});
				term = conc_0_0.instance.invoke(context, term);
				if (term != null)
				{
					term = termFactory.makeAppl(acodaTest._consAtt_3, child0, child1, term);
					context.popOnSuccess();
					return term;
				} 
			} 
			// term now holds null or an intermediate value, so the input is restored and the
			// second attempt starts from the original Att.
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
		term = remove$Att$Ann_0_1.instance.invoke(context, annotations, acodaTest.const147);
		if (term == null)
		{
			context.popOnFailure();
			return null;
		} 
		term = termFactory.makeTuple(new IStrategoTerm[] {acodaTest.constCons21, term});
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
