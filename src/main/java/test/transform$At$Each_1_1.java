/*
 * Applies transform$At_1_1 once for each element of the list p0_1, head first, feeding each output
 * into the next call by recursing on the tail. For [a, b] the result is
 * transformAt(transformAt(s_0, p0_0, a), p0_0, b). An empty list returns s_0 unchanged, a non-list
 * fails, and any failing step fails the whole strategy.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform$At$Each_1_1 extends Strategy { 
public static transform$At$Each_1_1 instance = new transform$At$Each_1_1();

public IStrategoTerm invoke(Context ctx, IStrategoTerm s_0, final Strategy p0_0, IStrategoTerm p0_1){ 
ctx.push("transformAtEach_1_1");
IStrategoTerm result = s_0;
// Apply transformAt for each element of the list, in order
if (p0_1.getTermType() != IStrategoTerm.LIST || !((IStrategoList)p0_1).isEmpty()) {
	if (p0_1.getTermType() != IStrategoTerm.LIST || ((IStrategoList)p0_1).isEmpty()) {
		ctx.popOnFailure();
		return null;
	}
	IStrategoTerm x = ((IStrategoList)p0_1).head();
	IStrategoTerm xs = ((IStrategoList)p0_1).tail();
	result = transform$At_1_1.instance.invoke(ctx, s_0, p0_0, x);
	if (result == null) {
		ctx.popOnFailure();
		return null;
	}
	result = invoke(ctx, result, p0_0, xs);
	if (result == null) {
		ctx.popOnFailure();
		return null;
	}
}
ctx.popOnSuccess();
return result;
}}
