/*
 * Pairs a column name with a key length. col$Name_0_1 with the term bound in g_460 gives the name.
 * att$Type_0_0 followed by suitable$Key$Length$Braced_0_0 on the same input gives the length.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted449 extends Strategy 
{ 
TermReference g_460;

	@Override public  IStrategoTerm invoke(Context context, IStrategoTerm current) 
	{
		ITermFactory termFactory = context.getFactory();

		IStrategoTerm original = current;
		// The name goes into its own variable so that the type lookup can still start from the
		// original input.
		IStrategoTerm columnName = col$Name_0_1.instance.invoke(context, current, g_460.value);
		if(columnName == null)
		 { return null; }
		 current = att$Type_0_0.instance.invoke(context, original);
		if(current == null)
		 { return null; }
		 current = suitable$Key$Length$Braced_0_0.instance.invoke(context, current);
		if(current == null)
		 { return null; }
		 // The result is the two-element tuple (name, length). If any of the three calls fails,
		 // null is returned.
		 current = termFactory.makeTuple(new IStrategoTerm[]{columnName, current});

    return current;
	}

}
