/*
 * Runs topdown_1_0 with lifted1036 over the whole input, applying it to each node before that
 * node's children. The strategy fails if the traversal fails, which happens as soon as lifted1036
 * fails on any node.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class remove$Weight$Annos_0_0 extends Strategy 
{ 

	public static remove$Weight$Annos_0_0 instance = new remove$Weight$Annos_0_0();

	
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		Context __ctx = context;
		__ctx.push("removeWeightAnnos_0_0");
		term = topdown_1_0.instance.invoke(__ctx, term, lifted1036.instance);
		if (term == null) {
			__ctx.popOnFailure();
			return null;
		}
		__ctx.popOnSuccess();
		return term;
	}
	
}
