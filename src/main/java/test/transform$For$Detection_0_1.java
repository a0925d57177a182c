/*
 * Runs a top-down pass with lifted486.instance over the input, then passes that output with p0_0
 * to transform_0_1. The do-while(false) block lets either failure break straight to the shared
 * pop. The strategy fails if either step returns null and otherwise returns transform_0_1's
 * result.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class transform$For$Detection_0_1 extends Strategy { 
public static transform$For$Detection_0_1 instance = new transform$For$Detection_0_1();

public IStrategoTerm invoke(Context ctx, IStrategoTerm s_0, IStrategoTerm p0_0){ 
IStrategoTerm result = null;
ctx.push("transformForDetection_0_1");

do { /* begin body notail-block */ 
result = topdown_1_0.instance.invoke(ctx, s_0, lifted486.instance);
if (result == null)
  break;
result = transform_0_1.instance.invoke(ctx, result, p0_0);
if (result == null)
  break;
} while(false); /* end body notail-block */ 
if(result != null)
	ctx.popOnSuccess();
else
	ctx.popOnFailure();
	return result;
}}
