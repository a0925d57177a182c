/*
 * Removes an element from a model by running topdown_1_0 over the model with lifted993, which
 * reads the element through its o_530 field.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class remove$From$Model_0_1 extends Strategy 
{ 

	public static remove$From$Model_0_1 instance = new remove$From$Model_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm elementTerm) {
		TermReference element = new TermReference(elementTerm);
		Context __ctx = context;
		__ctx.push("removeFromModel_0_1");
		lifted993 removeElement = new lifted993();
		removeElement.o_530 = element;
		// topdown applies the closure to a node before its children, so the traversal, and with it
		// this strategy, fails if the closure fails on any node.
		term = topdown_1_0.instance.invoke(__ctx, term, removeElement);
		if (term == null) {
			__ctx.popOnFailure();
			return null;
		}
		__ctx.popOnSuccess();
		return term;
	}
	
}
