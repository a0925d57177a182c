/*
 * Builds a name string for an Att term whose first subterm is Name(a) and whose second subterm is
 * DeclType(Name(t)) or PrimType(Name(t)); any other shape returns null. Both cases read an
 * attribute annotation value through get$Att$Ann$Value with editor_2.const418. They join that
 * value, a and t into one string, with editor_2.const127 between each pair. A missing annotation
 * is reported with editor_2.const444 and the stack frame names, and the call then fails.
 */
package editor;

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
import test.get$Att$Ann$Value_0_1;

public class table$Name_0_2 extends Strategy 
{ 
	public static table$Name_0_2 instance = new table$Name_0_2();

	/**
	 * Returns the joined string, or null when the term shape, the annotation lookup or the
	 * concatenation fails.
	 */
	public IStrategoTerm invoke(Context context, IStrategoTerm originalTerm, IStrategoTerm program, IStrategoTerm type)  
	{
		final ITermFactory termFactory = context.getFactory();
		IStrategoTerm current = originalTerm;
		context.push("tableName_0_2");
		IStrategoTerm save = current;
		IStrategoConstructor cons = current.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)current).getConstructor() : null;
		if(cons == editor_2._consAtt_3)
		{
			IStrategoTerm nameTerm = current.getSubterm(0);
			// A break abandons the declared-type case, and the input is retried against the
			// primitive-type case below.
			declaredType:
			{
				if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
				{
					IStrategoTerm attName = nameTerm.getSubterm(0);
					IStrategoTerm attType = current.getSubterm(1);
					if(attType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)attType).getConstructor())
					{
						IStrategoTerm typeNameTerm = attType.getSubterm(0);
						if(typeNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeNameTerm).getConstructor())
						{
							IStrategoTerm typeName = typeNameTerm.getSubterm(0);
							IStrategoTerm annotationValue = null;
							// The lookup runs on the whole Att term (save), not on the name or
							// type subterms.
							current = get$Att$Ann$Value_0_1.instance.invoke(context, save, editor_2.const418);
							if(current == null)
							{
								current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", save, Term.NO_STRATEGIES, Term.NO_TERMS);
								if(current == null)
								{
									break declaredType;
								}
								IStrategoTerm strategyNames = current;
								// Even when the report succeeds, annotationValue stays null, so
								// this case still fails; the report only records why.
								current = report_with_failure_0_2.instance.invoke(context, save, editor_2.const444, strategyNames);
								if(current == null)
								{
									break declaredType;
								}
							}
							else
							{
								annotationValue = current;
							}
							current = save;
							if(annotationValue != null)
							{
								// join the annotation value, the attribute name and the type name
								current = termFactory.makeListCons(annotationValue, termFactory.makeListCons(editor_2.const127, termFactory.makeListCons(attName, termFactory.makeListCons(editor_2.const127, termFactory.makeListCons(typeName, (IStrategoList)editor_2.constNil0)))));
								// Example: annotation value "T", attribute "x" and type "Int" are
								// concatenated in the order "T", const127, "x", const127, "Int".
								current = concat_strings_0_0.instance.invoke(context, current);
								if(current != null)
								{
									context.popOnSuccess();
									return current;
								}
							}
						}
					}
				}
			}
			current = save;
		}
		// The primitive-type case is reached only after the declared-type case failed, and it
		// accepts only the PrimType constructor.
		if(cons != editor_2._consAtt_3)
		{
			context.popOnFailure();
			return null;
		}
		IStrategoTerm nameTerm = current.getSubterm(0);
		if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor())
		{
			context.popOnFailure();
			return null;
		}
		IStrategoTerm attName = nameTerm.getSubterm(0);
		IStrategoTerm attType = current.getSubterm(1);
		if(attType.getTermType() != IStrategoTerm.APPL || editor_2._consPrimType_1 != ((IStrategoAppl)attType).getConstructor())
		{
			context.popOnFailure();
			return null;
		}
		IStrategoTerm typeNameTerm = attType.getSubterm(0);
		if(typeNameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)typeNameTerm).getConstructor())
		{
			context.popOnFailure();
			return null;
		}
		IStrategoTerm typeName = typeNameTerm.getSubterm(0);
		IStrategoTerm annotationValue = null;
		// Same lookup and reporting as the declared-type case. A missing annotation makes this
		// last case, and so the whole call, fail.
		current = get$Att$Ann$Value_0_1.instance.invoke(context, save, editor_2.const418);
		if(current == null)
		{
			current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", save, Term.NO_STRATEGIES, Term.NO_TERMS);
			if(current == null)
			{
				context.popOnFailure();
				return null;
			}
			IStrategoTerm strategyNames = current;
			current = report_with_failure_0_2.instance.invoke(context, save, editor_2.const444, strategyNames);
			if(current == null)
			{
				context.popOnFailure();
				return null;
			}
		}
		else
		{
			annotationValue = current;
		}
		current = save;
		if(annotationValue == null)
		{
			context.popOnFailure();
			return null;
		}
		// join the annotation value, the attribute name and the type name
		current = termFactory.makeListCons(annotationValue, termFactory.makeListCons(editor_2.const127, termFactory.makeListCons(attName, termFactory.makeListCons(editor_2.const127, termFactory.makeListCons(typeName, (IStrategoList)editor_2.constNil0)))));
		current = concat_strings_0_0.instance.invoke(context, current);
		if(current == null)
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return current;
	}
	
}
