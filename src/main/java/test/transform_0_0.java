/*
 * Unpacks a two-element tuple (term, argument) and calls transform_0_1 on the term, with the
 * argument as its term parameter. Any other input, including tuples of other sizes, fails with
 * null, as does a failing transform_0_1.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform_0_0 extends Strategy { 
public static transform_0_0 instance = new transform_0_0();

@Override
public IStrategoTerm invoke(Context ctx, IStrategoTerm s_0){ 
IStrategoTerm result = null;
ctx.push("transform_0_0");
// Expects a pair (term, argument)
if (s_0.getTermType() == IStrategoTerm.TUPLE && s_0.getSubtermCount() == 2) {
	IStrategoTerm first = s_0.getSubterm(0);
	IStrategoTerm second = s_0.getSubterm(1);
	result = transform_0_1.instance.invoke(ctx, first, second);
	if (result != null) {
		ctx.popOnSuccess();
		return result;
	}
}
ctx.popOnFailure();
return null;
}}
