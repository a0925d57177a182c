/*
 * Evaluates the locator against the model with apath_eval_0_1, then removes every element it
 * yields from the model through remove$All$From$Model_0_1 and returns the reduced model.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import test.errf_0_1;

public class remove$At$Locator_0_1 extends Strategy 
{ 

	public static remove$At$Locator_0_1 instance = new remove$At$Locator_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm locator) {
		Context __ctx = context;
		__ctx.push("removeAtLocator_0_1");
		IStrategoTerm model = term;
		term = apath_eval_0_1.instance.invoke(__ctx, term, locator);
		if (term == null) {
			// When evaluation fails, errf_0_1 is given the locator and const474. Only if that also
			// fails does this strategy fail; otherwise its result is used as the element list.
			term = errf_0_1.instance.invoke(__ctx, locator, editor_2.const474);
			if (term == null) {
				__ctx.popOnFailure();
				return null;
			}
		}
		term = remove$All$From$Model_0_1.instance.invoke(__ctx, term, model);
		if (term != null) {
			__ctx.popOnSuccess();
			return term;
		}
		__ctx.popOnFailure();
		return null;
	}
	
}
