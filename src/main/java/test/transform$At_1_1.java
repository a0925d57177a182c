/*
 * Runs topdown_1_0 over s_0 with a lifted490 instance that holds the strategy p0_0 and a
 * TermReference to p0_1. The result is whatever topdown returns, with null meaning failure, and
 * the frame is popped to match.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class transform$At_1_1 extends Strategy { 
public static transform$At_1_1 instance = new transform$At_1_1();

public IStrategoTerm invoke(Context ctx, IStrategoTerm s_0, final Strategy p0_0, IStrategoTerm p0_1){ 
IStrategoTerm result = null;
final TermReference b_0 = new TermReference(p0_1);
ctx.push("transformAt_1_1");

lifted490 lifted490_1 = new lifted490();
lifted490_1.c_548 = p0_0;
lifted490_1.b_548 = b_0;
result = topdown_1_0.instance.invoke(ctx, s_0, lifted490_1);
		if(result != null)
			ctx.popOnSuccess();
		else
			ctx.popOnFailure();
	
return result;}}
