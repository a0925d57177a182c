/*
 * Rewrites an Att application with three children. The third child is passed to remove$Att$Ann_0_1
 * with const146, constCons19 is concatenated ahead of what remains through conc_0_0, and Att is
 * rebuilt around the first two children and the new list. When that attempt fails, the identical
 * steps run again on the restored input, and this time any failing step returns null. Terms with
 * another constructor, or none, fail at once.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

public class rewrite$Plural$Plus_0_0 extends Strategy 
{ 
   public static rewrite$Plural$Plus_0_0 instance = new rewrite$Plural$Plus_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
		final ITermFactory termFactory = context.getFactory();
		context.push("rewritePluralPlus_0_0");
		IStrategoTerm originalTerm= term;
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
			// const146 is the term argument of remove$Att$Ann_0_1; a null result abandons this
			// attempt and falls through to the restore below.
			term = remove$Att$Ann_0_1.instance.invoke(context, annotations, acodaTest.const146);
			if (term != null)
			{
				term = termFactory.makeTuple(new IStrategoTerm[] {acodaTest.constCons19, term});
				term = conc_0_0.instance.invoke(context, term);
				if (term != null)
				{
					term = termFactory.makeAppl(acodaTest._consAtt_3, child0, child1, term);
					// Every exit pairs with the push above: popOnSuccess here, popOnFailure on
					// each null return.
					context.popOnSuccess();
					return term;
				} 
			} 
			// term may be null at this point, so the original input is put back before the retry.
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
		term = remove$Att$Ann_0_1.instance.invoke(context, annotations, acodaTest.const146);
		if (term == null)
		{
			context.popOnFailure();
			return null;
		} 
		term = termFactory.makeTuple(new IStrategoTerm[] {acodaTest.constCons19, term});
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
