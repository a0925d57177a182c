/*
 * Rewrites a term through $Some_1_0 with a lifted429 matcher that shares two TermReference cells,
 * and, when the first bound value differs from const119, builds a new Some application from the
 * second bound value. If that attempt gives no result, it runs again on the original input with a
 * lifted430 matcher and fresh references, failing on the first unmet condition. Equality with
 * const119 blocks the rewrite in both attempts.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.$Some_1_0;
import org.strategoxt.stratego_lib.eq_0_0;

public class rewrite$Singular$Tuple$In$Some_0_0 extends Strategy 
{ 
   public static rewrite$Singular$Tuple$In$Some_0_0 instance = new rewrite$Singular$Tuple$In$Some_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
		final ITermFactory termFactory = context.getFactory();
		context.push("rewriteSingularTupleInSome_0_0");
		IStrategoTerm originalTerm= term;
		// The matcher receives these references as fields; a null value afterwards means nothing
		// was bound.
		TermReference firstRef= new TermReference();
		TermReference secondRef= new TermReference();
		IStrategoTerm someTerm= null;

		lifted429 matcher = new lifted429();
		matcher.o_405= firstRef;
		matcher.p_405= secondRef;

		term = $Some_1_0.instance.invoke(context, term, matcher);
		if (term != null)
		{
			someTerm= term;

			if (firstRef.value != null)
			{
				term = termFactory.makeTuple(new IStrategoTerm[] {firstRef.value, acodaTest.const119});
				final IStrategoTerm eq_term= term;
				// eq_0_0 succeeds on a pair of equal terms and fails otherwise, so a null result
				// is the case that permits the rewrite.
				term = eq_0_0.instance.invoke(context, term);
				// only rewrite when the first component is not equal to the constant
				if (term == null)
				{
					term = eq_term;
					// Both assignments are overwritten below; the output is built only from the
					// second bound value.
					term = someTerm;
					if (secondRef.value != null)
					{
						term = termFactory.makeAppl(acodaTest._consSome_1, secondRef.value);
						context.popOnSuccess();
						return term;
					} 
				} 
			} 
		} 
		term = originalTerm;
		// Fresh references keep values bound in the first attempt from reaching the second.
		TermReference firstRef2= new TermReference();
		TermReference secondRef2= new TermReference();
		IStrategoTerm someTerm2= null;

		lifted430 matcher2 = new lifted430();
		matcher2.l_405= firstRef2;
		matcher2.m_405= secondRef2;

		term = $Some_1_0.instance.invoke(context, term, matcher2);
		if (term == null)
		{
			context.popOnFailure();
			return null;
		} 
		someTerm2= term;

		if (firstRef2.value == null)
		{
			context.popOnFailure();
			return null;
		} 
		term = termFactory.makeTuple(new IStrategoTerm[] {firstRef2.value, acodaTest.const119});
		final IStrategoTerm eq_term= term;
		term = eq_0_0.instance.invoke(context, term);
		// Here a successful eq_0_0, meaning the first value equals const119, makes the strategy
		// fail.
		if (term != null)
		{
			context.popOnFailure();
			return null;
		} 
		term = eq_term;
		term = someTerm2;
		if (secondRef2.value == null)
		{
			context.popOnFailure();
			return null;
		} 
		term = termFactory.makeAppl(acodaTest._consSome_1, secondRef2.value);
		context.popOnSuccess();
		return term;
	} 
}
