/*
 * Removes the elements of a list from a model one at a time, passing the model through
 * remove$From$Model_0_1 from head to tail by recursion. The input term is the element list and the
 * model is a term argument. An empty list returns the model, while a non-list or any failing
 * removal fails the whole call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$All$From$Model_0_1 extends Strategy 
{ 

	public static remove$All$From$Model_0_1 instance = new remove$All$From$Model_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model) {
		Context __ctx = context;
		__ctx.push("removeAllFromModel_0_1");
		if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList) term).isEmpty()) {
			if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
				__ctx.popOnFailure();
				return null;
			}
			IStrategoTerm element = ((IStrategoList) term).head();
			IStrategoTerm rest = ((IStrategoList) term).tail();
			term = remove$From$Model_0_1.instance.invoke(__ctx, model, element);
			if (term == null) {
				__ctx.popOnFailure();
				return null;
			}
			// continue with the remaining elements on the reduced model
			term = invoke(__ctx, rest, term);
			if (term == null) {
				__ctx.popOnFailure();
				return null;
			}
		} else {
			// Base case: the empty list yields the model as reduced so far, so [a, b] applied to M
			// returns remove(remove(M, a), b).
			term = model;
		}
		__ctx.popOnSuccess();
		return term;
	}
	
}
