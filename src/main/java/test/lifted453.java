/*
 * Produces a tuple of a column name and a key length. It first tries the annotation value under
 * acodaTest.const181, framed by acodaTest.const37 and the elements of acodaTest.constCons16 and
 * concatenated. If the name lookup, the value lookup or the concatenation fails, it falls back to
 * suitable$Key$Length$Braced_0_0 applied to att$Type_0_0.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted453 extends Strategy 
{ 
TermReference e_461;

	@Override public  IStrategoTerm invoke(Context context, IStrategoTerm current) 
	{
		ITermFactory termFactory = context.getFactory();

		IStrategoTerm original = current;
		// Each lookup in this branch must succeed before the next runs, and only full success
		// returns early.
		IStrategoTerm columnName = col$Name_0_1.instance.invoke(context, current, e_461.value);
		if(columnName != null)
		 { current = get$Att$Ann$Value_0_1.instance.invoke(context, original, acodaTest.const181);
		if(current != null)
		 { current = termFactory.makeListCons(acodaTest.const37, termFactory.makeListCons(current, (IStrategoList)acodaTest.constCons16));
		 current = concat_strings_0_0.instance.invoke(context, current);
		if(current != null)
		 { current = termFactory.makeTuple(new IStrategoTerm[]{columnName, current});
		 return current;
		} } }
		// fall back to a key length derived from the attribute type
		current = original;
		// The name is looked up again with e_461, because the first attempt may have failed at
		// exactly this step.
		columnName = col$Name_0_1.instance.invoke(context, current, e_461.value);
		if(columnName == null)
		 { return null; }
		 // The type lookup uses original, so it sees the input term whatever the first branch did.
		 current = att$Type_0_0.instance.invoke(context, original);
		if(current == null)
		 { return null; }
		 current = suitable$Key$Length$Braced_0_0.instance.invoke(context, current);
		if(current == null)
		 { return null; }
		 current = termFactory.makeTuple(new IStrategoTerm[]{columnName, current});

    return current;
	}

}
