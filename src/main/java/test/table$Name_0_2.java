/*
 * Builds a string for an Att term whose first subterm is Name(att) and whose type is
 * DeclType(Name(type)) or PrimType(Name(type)), trying the two shapes in that order. Both cases
 * read an annotation value with get$Att$Ann$Value_0_1 and const204. They then concatenate
 * annValue, const209, att, const209 and type into one string. A missing annotation triggers
 * report_with_failure_0_2 and leads to failure.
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
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class table$Name_0_2 extends Strategy { 
public static table$Name_0_2 instance = new table$Name_0_2();

public IStrategoTerm invoke(final Context ctx, IStrategoTerm s_0, IStrategoTerm p0_0, IStrategoTerm p1_0){ 
ITermFactory f = ctx.getFactory();
ctx.push("tableName_0_2");
IStrategoTerm result = s_0;
// Non-application inputs give a null cons and fail at the Att check.
IStrategoConstructor cons = result.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)result).getConstructor() : null;
// Att(Name(attName), DeclType(Name(typeName)), _)
if (cons == acodaTest._consAtt_3) {
	IStrategoTerm attName = null;
	IStrategoTerm typeName = null;
	IStrategoTerm annValue = null;
	IStrategoTerm attNameTerm = result.getSubterm(0);
	declType: {
		if (attNameTerm.getTermType() == IStrategoTerm.APPL && acodaTest._consName_1 == ((IStrategoAppl)attNameTerm).getConstructor()) {
			attName = attNameTerm.getSubterm(0);
			IStrategoTerm typeTerm = result.getSubterm(1);
			if (typeTerm.getTermType() == IStrategoTerm.APPL
					&& acodaTest._consDeclType_1 == ((IStrategoAppl)typeTerm).getConstructor()) {
				IStrategoTerm typeNameTerm = typeTerm.getSubterm(0);
				if (typeNameTerm.getTermType() == IStrategoTerm.APPL
						&& acodaTest._consName_1 == ((IStrategoAppl)typeNameTerm).getConstructor()) {
					typeName = typeNameTerm.getSubterm(0);
					// The annotation lookup runs on the whole Att term s_0, not on the extracted
					// parts.
					result = get$Att$Ann$Value_0_1.instance.invoke(ctx, s_0, acodaTest.const204);
					// If the lookup fails, annValue stays null whatever the report does, so
					// control reaches the PrimType case, which cannot match a DeclType term and
					// fails.
					if (result == null) {
						IStrategoTerm frames = ctx.invokePrimitive("SSL_stacktrace_get_all_frame_names", s_0,
								Term.NO_STRATEGIES, Term.NO_TERMS);
						if (frames == null)
							break declType;
						result = report_with_failure_0_2.instance.invoke(ctx, s_0, acodaTest.const232, frames);
						if (result == null)
							break declType;
					} else {
						annValue = result;
					}
					// result is reset so that any fall-through still holds the input term.
					result = s_0;
					if (annValue != null) {
						// Five-piece list: for annotation "a", attribute "x" and type "T",
						// concatenation gives "a", const209, "x", const209, "T" in sequence.
						result = f.makeListCons(annValue,
								f.makeListCons(acodaTest.const209,
								f.makeListCons(attName,
								f.makeListCons(acodaTest.const209,
								f.makeListCons(typeName, (IStrategoList)acodaTest.constNil0)))));
						result = concat_strings_0_0.instance.invoke(ctx, result);
						if (result != null) {
							ctx.popOnSuccess();
							return result;
						}
					}
				}
			}
		}
	}
	// Restores the input before the second case reads its subterms again.
	result = s_0;
}
// Att(Name(attName), PrimType(Name(typeName)), _)
if (cons != acodaTest._consAtt_3) {
	ctx.popOnFailure();
	return null;
}
IStrategoTerm annValue = null;
IStrategoTerm attNameTerm = result.getSubterm(0);
if (attNameTerm.getTermType() != IStrategoTerm.APPL || acodaTest._consName_1 != ((IStrategoAppl)attNameTerm).getConstructor()) {
	ctx.popOnFailure();
	return null;
}
IStrategoTerm attName = attNameTerm.getSubterm(0);
IStrategoTerm typeTerm = result.getSubterm(1);
if (typeTerm.getTermType() != IStrategoTerm.APPL || acodaTest._consPrimType_1 != ((IStrategoAppl)typeTerm).getConstructor()) {
	ctx.popOnFailure();
	return null;
}
IStrategoTerm typeNameTerm = typeTerm.getSubterm(0);
if (typeNameTerm.getTermType() != IStrategoTerm.APPL || acodaTest._consName_1 != ((IStrategoAppl)typeNameTerm).getConstructor()) {
	ctx.popOnFailure();
	return null;
}
IStrategoTerm typeName = typeNameTerm.getSubterm(0);
result = get$Att$Ann$Value_0_1.instance.invoke(ctx, s_0, acodaTest.const204);
if (result == null) {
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
} else {
	annValue = result;
}
result = s_0;
// A successful report still leaves annValue null, so a missing annotation ends in failure here.
if (annValue == null) {
	ctx.popOnFailure();
	return null;
}
result = f.makeListCons(annValue,
		f.makeListCons(acodaTest.const209,
		f.makeListCons(attName,
		f.makeListCons(acodaTest.const209,
		f.makeListCons(typeName, (IStrategoList)acodaTest.constNil0)))));
result = concat_strings_0_0.instance.invoke(ctx, result);
if (result == null) {
	ctx.popOnFailure();
	return null;
}
ctx.popOnSuccess();
return result;
}}
