/*
 * Computes a string for a Type term by trying three cases in order. The first case matches a plain
 * string name with None(). The second matches Name(name) with None(). The third matches a
 * Some(Name(name)) second subterm: it resolves that name through p0_0 to an ultimate super type
 * and returns that type's own result by recursion. The first two cases share one pipeline: coerce
 * the name to a string, apply string_replace with const14 and const173, then put const209 in front
 * of it. A failed case resets result to s_0 so the next case reads subterms from the original
 * input. Every return pops the frame pushed at entry, either through popOnSuccess or popOnFailure.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class table$Name_0_1 extends Strategy { 
public static table$Name_0_1 instance = new table$Name_0_1();

public IStrategoTerm invoke(final Context ctx, IStrategoTerm s_0, IStrategoTerm p0_0){ 
ITermFactory f = ctx.getFactory();
ctx.push("tableName_0_1");
IStrategoTerm result = s_0;
// cons stays null for lists, strings and other non-application terms, so they match no case and
// fail at the Type check further down.
IStrategoConstructor cons = result.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)result).getConstructor() : null;
// Type(name, None()) where name is a string
if (cons == acodaTest._consType_3) {
	IStrategoTerm name = result.getSubterm(0);
	IStrategoTerm option = result.getSubterm(1);
	stringName: {
		// This case needs the second subterm to be None() and the name to already be a string; a
		// Name(...) application fails is_string and is left to the next case.
		if (option.getTermType() == IStrategoTerm.APPL && acodaTest._consNone_0 == ((IStrategoAppl)option).getConstructor()) {
			result = is_string_0_0.instance.invoke(ctx, name);
			if (result != null) {
				// Coerce to a string, otherwise report failure
				result = concat_strings_0_0.instance.invoke(ctx, name);
				// Each conversion runs only if the previous one returned null, so the first
				// non-null result is the one kept.
				if (result == null)
					result = is_string_0_0.instance.invoke(ctx, name);
				if (result == null)
					result = int_to_string_0_0.instance.invoke(ctx, name);
				if (result == null)
					result = real_to_string_0_0.instance.invoke(ctx, name);
				if (result == null) {
					IStrategoTerm frames = ctx.invokePrimitive("SSL_stacktrace_get_all_frame_names", name,
							Term.NO_STRATEGIES, Term.NO_TERMS);
					// tail() needs a non-empty list, so a missing, non-list or empty frame list
					// abandons this case instead.
					if (frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
						break stringName;
					// The head of the frame list is dropped before reporting; if
					// report_failure_0_2 returns null, the case is abandoned.
					result = report_failure_0_2.instance.invoke(ctx, ((IStrategoList)frames).tail(), acodaTest.const231, name);
					if (result == null)
						break stringName;
				}
				result = string_replace_0_2.instance.invoke(ctx, result, acodaTest.const14, acodaTest.const173);
				if (result != null) {
					// Builds the two-element list [const209, replaced name], so concatenation
					// yields const209 directly followed by the name.
					result = f.makeListCons(acodaTest.const209,
							f.makeListCons(result, (IStrategoList)acodaTest.constNil0));
					result = concat_strings_0_0.instance.invoke(ctx, result);
					if (result != null) {
						// Replaces the string's annotations with the list constNil0.
						result = f.annotateTerm(result, Term.checkListAnnos(f, acodaTest.constNil0));
						ctx.popOnSuccess();
						return result;
					}
				}
			}
		}
	}
	// Restores the original input, because result may hold null or an intermediate string after a
	// failed attempt, and the later cases call result.getSubterm.
	result = s_0;
}
// Type(Name(name), None())
if (cons == acodaTest._consType_3) {
	IStrategoTerm nameTerm = result.getSubterm(0);
	namedType: {
		// This case matches Name(name) with None(); unlike the first case, the inner name is not
		// checked with is_string before coercion.
		if (nameTerm.getTermType() == IStrategoTerm.APPL && acodaTest._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) {
			IStrategoTerm name = nameTerm.getSubterm(0);
			IStrategoTerm option = result.getSubterm(1);
			if (option.getTermType() == IStrategoTerm.APPL && acodaTest._consNone_0 == ((IStrategoAppl)option).getConstructor()) {
				// Coerce to a string, otherwise report failure
				result = concat_strings_0_0.instance.invoke(ctx, name);
				if (result == null)
					result = is_string_0_0.instance.invoke(ctx, name);
				if (result == null)
					result = int_to_string_0_0.instance.invoke(ctx, name);
				if (result == null)
					result = real_to_string_0_0.instance.invoke(ctx, name);
				if (result == null) {
					IStrategoTerm frames = ctx.invokePrimitive("SSL_stacktrace_get_all_frame_names", name,
							Term.NO_STRATEGIES, Term.NO_TERMS);
					if (frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
						break namedType;
					result = report_failure_0_2.instance.invoke(ctx, ((IStrategoList)frames).tail(), acodaTest.const231, name);
					if (result == null)
						break namedType;
				}
				result = string_replace_0_2.instance.invoke(ctx, result, acodaTest.const14, acodaTest.const173);
				if (result != null) {
					result = f.makeListCons(acodaTest.const209,
							f.makeListCons(result, (IStrategoList)acodaTest.constNil0));
					result = concat_strings_0_0.instance.invoke(ctx, result);
					if (result != null) {
						result = f.annotateTerm(result, Term.checkListAnnos(f, acodaTest.constNil0));
						ctx.popOnSuccess();
						return result;
					}
				}
			}
		}
	}
	result = s_0;
}
// Type(_, Some(Name(name))): use the table name of the ultimate super type
if (cons != acodaTest._consType_3) {
	ctx.popOnFailure();
	return null;
}
IStrategoTerm option = result.getSubterm(1);
if (option.getTermType() != IStrategoTerm.APPL || acodaTest._consSome_1 != ((IStrategoAppl)option).getConstructor()) {
	ctx.popOnFailure();
	return null;
}
IStrategoTerm nameTerm = option.getSubterm(0);
if (nameTerm.getTermType() != IStrategoTerm.APPL || acodaTest._consName_1 != ((IStrategoAppl)nameTerm).getConstructor()) {
	ctx.popOnFailure();
	return null;
}
IStrategoTerm typeName = nameTerm.getSubterm(0);
IStrategoTerm superType = null;
// Looks up the named type in p0_0 and then walks to its ultimate super type; superType is set only
// when both lookups succeed.
result = get$Type_0_1.instance.invoke(ctx, p0_0, typeName);
if (result != null && (result = get$Ultimate$Super$Type_0_1.instance.invoke(ctx, result, p0_0)) != null) {
	superType = result;
} else {
	// A failed lookup issues a report, but superType remains null, so the check below fails the
	// strategy whatever the report returns.
	IStrategoTerm frames = ctx.invokePrimitive("SSL_stacktrace_get_all_frame_names", s_0, Term.NO_STRATEGIES,
			Term.NO_TERMS);
	if (frames == null) {
		ctx.popOnFailure();
		return null;
	}
	result = report_with_failure_0_2.instance.invoke(ctx, s_0, acodaTest.const232, frames);
	if (result == null) {
		ctx.popOnFailure();
		return null;
	}
}
// Recurses on the super type with the same p0_0; the recursion ends when that term matches one of
// the first two cases, and repeats the lookup if it again has Some(Name(..)).
if (superType == null || (result = invoke(ctx, superType, p0_0)) == null) {
	ctx.popOnFailure();
	return null;
}
ctx.popOnSuccess();
return result;
}}
