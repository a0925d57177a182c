/*
 * Builds one string from an input pair with concat_strings_0_0. The parts, in order, are
 * acodaTest.const179, the pair's first component, acodaTest.const178, the first component again,
 * acodaTest.const174, the second component, and then the elements of acodaTest.constCons16.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted450 extends Strategy 
{ 
 public static final lifted450 instance = new lifted450();

	@Override public  IStrategoTerm invoke(Context context, IStrategoTerm current) 
	{
		ITermFactory termFactory = context.getFactory();

		IStrategoTerm original = current;
		IStrategoTerm first = fst_0_0.instance.invoke(context, current);
		if(first == null)
		 { return null; }
		 // second is also computed with fst_0_0, so it holds the same term as first.
		 IStrategoTerm second = fst_0_0.instance.invoke(context, original);
		if(second == null)
		 { return null; }
		 current = snd_0_0.instance.invoke(context, original);
		if(current == null)
		 { return null; }
		 // The cons cells nest innermost last, so the list reads in the order above. Any failing
		 // step, including the concatenation, returns null.
		 current = termFactory.makeListCons(acodaTest.const179, termFactory.makeListCons(first, termFactory.makeListCons(acodaTest.const178, termFactory.makeListCons(second, termFactory.makeListCons(acodaTest.const174, termFactory.makeListCons(current, (IStrategoList)acodaTest.constCons16))))));
		 current = concat_strings_0_0.instance.invoke(context, current);
		if(current == null)
		 { return null; }

    return current;
	}

}
