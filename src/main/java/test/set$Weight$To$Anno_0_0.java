/*
 * Adds a weight annotation to a Transformation application of three children: compute$Weight_0_0
 * runs on the whole term, and its result, wrapped in Weight, goes at the head of the third child's
 * list. Transformation is rebuilt with the first two children unchanged. The strategy fails for
 * other constructors, when compute$Weight_0_0 fails, or when the third child is not a list; after
 * a failed first attempt the same steps run once more on the restored input.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class set$Weight$To$Anno_0_0 extends Strategy 
{ 
   public static set$Weight$To$Anno_0_0 instance = new set$Weight$To$Anno_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
		final ITermFactory termFactory = context.getFactory();
		context.push("setWeightToAnno_0_0");
		IStrategoTerm originalTerm= term;
		IStrategoConstructor constructor= term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

		if (constructor == acodaTest._consTransformation_3)
		{
			IStrategoTerm child0= null;
			IStrategoTerm child1= null;
			IStrategoTerm annotations= null;
			IStrategoTerm weight= null;
			// Kept because compute$Weight_0_0 replaces term with the weight.
			IStrategoTerm transformation= term;

			child0= term.getSubterm(0);
			child1= term.getSubterm(1);
			annotations= term.getSubterm(2);
			term = compute$Weight_0_0.instance.invoke(context, term);
			if (term != null)
			{
				weight= term;
				term = transformation;
				// checkListTail returns null unless the third child is a list, and this check only
				// runs after the weight has been computed.
				IStrategoList annotationList= Term.checkListTail(annotations);
				if (annotationList != null)
				{
					// prepend a Weight entry to the transformation's annotation list
					term = termFactory.makeAppl(acodaTest._consTransformation_3, child0, child1, termFactory.makeListCons(termFactory.makeAppl(acodaTest._consWeight_1, weight), annotationList));
					context.popOnSuccess();
					return term;
				} 
			} 
			term = originalTerm;
		} 
		if (constructor != acodaTest._consTransformation_3)
		{
			context.popOnFailure();
			return null;
		} 
		IStrategoTerm child0= null;
		IStrategoTerm child1= null;
		IStrategoTerm annotations= null;
		IStrategoTerm weight= null;
		IStrategoTerm transformation= term;

		child0= term.getSubterm(0);
		child1= term.getSubterm(1);
		annotations= term.getSubterm(2);
		// The weight is computed from the whole Transformation, not only from its annotations.
		term = compute$Weight_0_0.instance.invoke(context, term);
		if (term == null)
		{
			context.popOnFailure();
			return null;
		} 
		weight= term;
		term = transformation;
		IStrategoList annotationList= Term.checkListTail(annotations);
		if (annotationList == null)
		{
			context.popOnFailure();
			return null;
		} 
		term = termFactory.makeAppl(acodaTest._consTransformation_3, child0, child1, termFactory.makeListCons(termFactory.makeAppl(acodaTest._consWeight_1, weight), annotationList));
		context.popOnSuccess();
		return term;
	} 
}
