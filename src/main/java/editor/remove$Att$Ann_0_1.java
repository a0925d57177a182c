/*
 * Filters the input with lifted1083, which reads the key through its m_565 field. Filtering only
 * runs after get$Att$Ann_0_1 succeeds for the same key, and a failing lookup or filter fails the
 * strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import test.get$Att$Ann_0_1;

public class remove$Att$Ann_0_1 extends Strategy 
{ 

	public static remove$Att$Ann_0_1 instance = new remove$Att$Ann_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm keyTerm) {
		TermReference key = new TermReference(keyTerm);
		Context __ctx = context;
		__ctx.push("removeAttAnn_0_1");
		IStrategoTerm original = term;
		term = get$Att$Ann_0_1.instance.invoke(__ctx, term, key.value);
		if (term != null) {
			// The lookup result serves only as a guard; filtering starts again from the input
			// term.
			term = original;
			lifted1083 filterKey = new lifted1083();
			filterKey.m_565 = key;
			term = filter_1_0.instance.invoke(__ctx, term, filterKey);
			if (term != null) {
				__ctx.popOnSuccess();
				return term;
			}
		}
		__ctx.popOnFailure();
		return null;
	}
	
}
