/*
 * Answers the term unchanged unless it is an application of the Weight constructor; strings,
 * lists, numbers and applications of any other constructor all pass through.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1035 extends Strategy 
{ 
 public static final lifted1035 instance = new lifted1035();

	@Override public  IStrategoTerm invoke(Context context, IStrategoTerm current) 
	{
		IStrategoTerm original = current;
		// fails on a Weight term
		if(current.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl)current).getConstructor())
		 { return null; }
		current = original;

    // On success the result is the very input object, not a copy.
    return current;
	}

}
