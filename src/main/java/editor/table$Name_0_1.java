/*
 * Computes a name string for a Type term by trying three rules in order, and returns null when
 * none applies. The first rule takes a type without a super type whose first subterm is already a
 * string. The second takes a type without a super type whose first subterm is Name(n). Both turn
 * the name into a string, pass it through string_replace with editor_2.const6 and
 * editor_2.const390, and prefix editor_2.const127. The third rule handles a super type
 * Some(Name(s)): it looks s up in program, takes its ultimate super type and recurses on that
 * term. Each call pushes one context frame and pops it on every exit.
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
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;
import test.get$Type_0_1;
import test.get$Ultimate$Super$Type_0_1;

public class table$Name_0_1 extends Strategy 
{ 
	/**
	 * Shared instance used by callers and by the recursive third rule; it carries no per-call
	 * state.
	 */
	public static table$Name_0_1 instance = new table$Name_0_1();

	/**
	 * Returns the name string, or null on failure. program is the whole model term, passed on to
	 * the type lookup and to the recursive call.
	 */
	public IStrategoTerm invoke(Context context, IStrategoTerm originalTerm, IStrategoTerm program)  
	{
		final ITermFactory termFactory = context.getFactory();
		IStrategoTerm current = originalTerm;
		context.push("tableName_0_1");
		IStrategoTerm save = current;
		// cons is null for any non-application term, so every constructor test below fails for
		// lists, strings or tuples.
		IStrategoConstructor cons = current.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)current).getConstructor() : null;
		if(cons == editor_2._consType_3)
		{
			IStrategoTerm namespace = current.getSubterm(0);
			IStrategoTerm superTypeOpt = current.getSubterm(1);
			// Leaving this block by break means the first rule failed, and the input is restored
			// for the second rule.
			stringName:
			{
				if(superTypeOpt.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)superTypeOpt).getConstructor())
				{
					// is_string returns its argument or null, and its result is discarded, so it
					// only acts as a guard: the first rule applies only when the name is a bare
					// string.
					current = is_string_0_0.instance.invoke(context, namespace);
					if(current != null)
					{
						// turn the name into a string, reporting a failure when that is not possible
						current = concat_strings_0_0.instance.invoke(context, namespace);
						if(current == null)
						{
							current = is_string_0_0.instance.invoke(context, namespace);
							if(current == null)
							{
								current = int_to_string_0_0.instance.invoke(context, namespace);
								if(current == null)
								{
									current = real_to_string_0_0.instance.invoke(context, namespace);
									if(current == null)
									{
										// When no conversion fits, the frame names minus their
										// first entry are passed to report_failure with
										// editor_2.const443 and the offending name. An empty frame
										// list or a failed report ends this rule.
										current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", namespace, Term.NO_STRATEGIES, Term.NO_TERMS);
										if(current == null || current.getTermType() != IStrategoTerm.LIST || ((IStrategoList)current).isEmpty())
										{
											break stringName;
										}
										IStrategoTerm strategyNames = ((IStrategoList)current).tail();
										current = report_failure_0_2.instance.invoke(context, strategyNames, editor_2.const443, namespace);
										if(current == null)
										{
											break stringName;
										}
									}
								}
							}
						}
						// The converted string goes through string_replace with editor_2.const6
						// and editor_2.const390. editor_2.const127 is then concatenated in front
						// of it.
						current = string_replace_0_2.instance.invoke(context, current, editor_2.const6, editor_2.const390);
						if(current != null)
						{
							current = termFactory.makeListCons(editor_2.const127, termFactory.makeListCons(current, (IStrategoList)editor_2.constNil0));
							current = concat_strings_0_0.instance.invoke(context, current);
							if(current != null)
							{
								// The result's annotations are set from editor_2.constNil0, so
								// none are carried over from the concatenation.
								current = termFactory.annotateTerm(current, Term.checkListAnnos(termFactory, editor_2.constNil0));
								context.popOnSuccess();
								return current;
							}
						}
					}
				}
			}
			// Restoring save keeps the later rules working on the original Type term rather than
			// on a partial string.
			current = save;
		}
		// The second rule repeats the conversion chain, but unwraps Name(n) first and converts n.
		if(cons == editor_2._consType_3)
		{
			IStrategoTerm nameTerm = current.getSubterm(0);
			nameName:
			{
				if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
				{
					IStrategoTerm name = nameTerm.getSubterm(0);
					IStrategoTerm superTypeOpt = current.getSubterm(1);
					if(superTypeOpt.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)superTypeOpt).getConstructor())
					{
						// turn the name into a string, reporting a failure when that is not possible
						current = concat_strings_0_0.instance.invoke(context, name);
						if(current == null)
						{
							current = is_string_0_0.instance.invoke(context, name);
							if(current == null)
							{
								current = int_to_string_0_0.instance.invoke(context, name);
								if(current == null)
								{
									current = real_to_string_0_0.instance.invoke(context, name);
									if(current == null)
									{
										current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", name, Term.NO_STRATEGIES, Term.NO_TERMS);
										if(current == null || current.getTermType() != IStrategoTerm.LIST || ((IStrategoList)current).isEmpty())
										{
											break nameName;
										}
										IStrategoTerm strategyNames = ((IStrategoList)current).tail();
										current = report_failure_0_2.instance.invoke(context, strategyNames, editor_2.const443, name);
										if(current == null)
										{
											break nameName;
										}
									}
								}
							}
						}
						current = string_replace_0_2.instance.invoke(context, current, editor_2.const6, editor_2.const390);
						if(current != null)
						{
							current = termFactory.makeListCons(editor_2.const127, termFactory.makeListCons(current, (IStrategoList)editor_2.constNil0));
							current = concat_strings_0_0.instance.invoke(context, current);
							if(current != null)
							{
								current = termFactory.annotateTerm(current, Term.checkListAnnos(termFactory, editor_2.constNil0));
								context.popOnSuccess();
								return current;
							}
						}
					}
				}
			}
			current = save;
		}
		// Only the third rule remains, and a term that is not a Type fails here with no further
		// checks.
		if(cons != editor_2._consType_3)
		{
			context.popOnFailure();
			return null;
		}
		// a type with a super type takes the table name of its ultimate super type
		IStrategoTerm someSuperType = current.getSubterm(1);
		if(someSuperType.getTermType() != IStrategoTerm.APPL || editor_2._consSome_1 != ((IStrategoAppl)someSuperType).getConstructor())
		{
			context.popOnFailure();
			return null;
		}
		IStrategoTerm superTypeNameTerm = someSuperType.getSubterm(0);
		if(superTypeNameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)superTypeNameTerm).getConstructor())
		{
			context.popOnFailure();
			return null;
		}
		IStrategoTerm superTypeName = superTypeNameTerm.getSubterm(0);
		IStrategoTerm ultimateSuperType = null;
		// Both the lookup and the ultimate super type search take program. If either fails, the
		// failure is reported with editor_2.const444, the input term and the stack frame names.
		current = get$Type_0_1.instance.invoke(context, program, superTypeName);
		if(current != null && (current = get$Ultimate$Super$Type_0_1.instance.invoke(context, current, program)) != null)
		{
			ultimateSuperType = current;
		}
		else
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
		current = save;
		// Recursion runs only when the lookup succeeded. After a reported lookup failure,
		// ultimateSuperType is still null and the call fails. Example: for Type(Name(n),
		// Some(Name(s)), ...), the term found for s is processed again; if that term has no super
		// type, rule one or two produces its name.
		if(ultimateSuperType == null || (current = invoke(context, ultimateSuperType, program)) == null)
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return current;
	}
	
}
