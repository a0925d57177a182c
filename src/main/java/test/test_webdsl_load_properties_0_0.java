/*
 * Coerces the input to a string, applies string_replace with const14 as both arguments, and
 * appends the strings from the list constCons48. The resulting string is read as a properties file
 * through read_properties_file_0_0. If reading fails, errf_0_1 is called with const272, and the
 * strategy fails only if that call fails too. A dynamic rule is then set with dr_set_rule_0_3,
 * using const273, const274 and the pair (const275, input). On success the original input is
 * returned, not the file contents.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class test_webdsl_load_properties_0_0 extends Strategy { 
public static test_webdsl_load_properties_0_0 instance = new test_webdsl_load_properties_0_0();

@Override
public IStrategoTerm invoke(Context ctx, IStrategoTerm s_0){ 
ITermFactory f = ctx.getFactory();
ctx.push("test_webdsl_load_properties_0_0");
IStrategoTerm result = null;
// Coerce to a string, otherwise report failure
result = concat_strings_0_0.instance.invoke(ctx, s_0);
// Conversions are tried in order, and the first non-null result is kept.
if (result == null)
	result = is_string_0_0.instance.invoke(ctx, s_0);
if (result == null)
	result = int_to_string_0_0.instance.invoke(ctx, s_0);
if (result == null)
	result = real_to_string_0_0.instance.invoke(ctx, s_0);
if (result == null) {
	IStrategoTerm frames = ctx.invokePrimitive("SSL_stacktrace_get_all_frame_names", s_0, Term.NO_STRATEGIES,
			Term.NO_TERMS);
	// An empty, missing or non-list frame list fails here, since tail() is taken on the next step.
	if (frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty()) {
		ctx.popOnFailure();
		return null;
	}
	result = report_failure_0_2.instance.invoke(ctx, ((IStrategoList)frames).tail(), acodaTest.const270, s_0);
	if (result == null) {
		ctx.popOnFailure();
		return null;
	}
}
result = string_replace_0_2.instance.invoke(ctx, result, acodaTest.const14, acodaTest.const14);
if (result != null) {
	// Puts the converted string in front of constCons48, so concatenation yields it followed by
	// each element of that list.
	result = f.makeListCons(result, (IStrategoList)acodaTest.constCons48);
	result = concat_strings_0_0.instance.invoke(ctx, result);
	if (result != null) {
		// Replaces the annotations with constNil0 before the string is passed on as the file name.
		result = f.annotateTerm(result, Term.checkListAnnos(f, acodaTest.constNil0));
		IStrategoTerm loaded = read_properties_file_0_0.instance.invoke(ctx, result);
		if (loaded == null) {
			loaded = errf_0_1.instance.invoke(ctx, result, acodaTest.const272);
			if (loaded == null) {
				ctx.popOnFailure();
				return null;
			}
		}
		result = f.makeTuple(new IStrategoTerm[]{acodaTest.const275, s_0});
		result = dr_set_rule_0_3.instance.invoke(ctx, s_0, acodaTest.const273, acodaTest.const274, result);
		if (result != null) {
			ctx.popOnSuccess();
			return s_0;
		}
	}
}
ctx.popOnFailure();
return null;
}}
