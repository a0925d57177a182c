/*
 * Applies $A$Path_1_0 with this strategy as its argument. If that fails and the input is a Step
 * term, the result is the Step's second child, which drops the first. Any other input fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import test.$A$Path_1_0;

public class remove$First$Step_0_0 extends Strategy 
{ 

	public static remove$First$Step_0_0 instance = new remove$First$Step_0_0();

	
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		Context __ctx = context;
		__ctx.push("removeFirstStep_0_0");
		IStrategoTerm original = term;
		// Passing instance hands this same strategy to $A$Path_1_0 as its strategy argument.
		term = $A$Path_1_0.instance.invoke(__ctx, term, instance);
		if (term == null) {
			term = original;
			// Step(_, rest): keep only the rest
			if (term.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl) term).getConstructor()) {
				__ctx.popOnFailure();
				return null;
			}
			IStrategoTerm rest = term.getSubterm(1);
			term = rest;
		}
		__ctx.popOnSuccess();
		return term;
	}
	
}
