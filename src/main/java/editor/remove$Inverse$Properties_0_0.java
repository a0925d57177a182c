/*
 * Passes the input to $M$M_1_0 with lifted867, which holds the input term as the model through
 * t_423. Whatever $M$M_1_0 produces is returned, and its failure fails this strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import test.$M$M_1_0;

public class remove$Inverse$Properties_0_0 extends Strategy 
{ 

	public static remove$Inverse$Properties_0_0 instance = new remove$Inverse$Properties_0_0();

	
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		Context __ctx = context;
		__ctx.push("removeInverseProperties_0_0");
		// Created empty and bound to the input below, so the closure sees the model as it was on
		// entry.
		TermReference model = new TermReference();
		if (model.value == null) {
			model.value = term;
		} else if (model.value != term && !model.value.match(term)) {
			__ctx.popOnFailure();
			return null;
		}
		lifted867 removeProperties = new lifted867();
		removeProperties.t_423 = model;
		term = $M$M_1_0.instance.invoke(__ctx, term, removeProperties);
		if (term != null) {
			__ctx.popOnSuccess();
			return term;
		}
		__ctx.popOnFailure();
		return null;
	}
	
}
