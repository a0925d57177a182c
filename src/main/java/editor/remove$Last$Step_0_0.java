/*
 * Splits the path with remove$Last$Step$Yield_0_0 and returns fst_0_0 of the split. When snd_0_0
 * of the split is an AbbrContextStep term, the strategy is instead applied again to fst_0_0 of the
 * split, so the removal repeats on the shortened path.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import test.fst_0_0;

public class remove$Last$Step_0_0 extends Strategy 
{ 

	public static remove$Last$Step_0_0 instance = new remove$Last$Step_0_0();

	
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		Context __ctx = context;
		__ctx.push("removeLastStep_0_0");
		term = remove$Last$Step$Yield_0_0.instance.invoke(__ctx, term);
		if (term != null) {
			IStrategoTerm split = term;
			term = snd_0_0.instance.invoke(__ctx, term);
			// A failing snd_0_0 is handled the same way as a result that is not an AbbrContextStep
			// term.
			if (term == null || term.getTermType() != IStrategoTerm.APPL
					|| editor_2._consAbbrContextStep_0 != ((IStrategoAppl) term).getConstructor()) {
				term = fst_0_0.instance.invoke(__ctx, split);
				if (term != null) {
					__ctx.popOnSuccess();
					return term;
				}
			} else {
				// the removed step was an abbreviated context step: remove one more
				term = split;
				term = fst_0_0.instance.invoke(__ctx, term);
				if (term != null) {
					term = invoke(__ctx, term);
					if (term != null) {
						__ctx.popOnSuccess();
						return term;
					}
				}
			}
		}
		__ctx.popOnFailure();
		return null;
	}
	
}
