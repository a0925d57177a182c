/*
 * Rebuilds a term that has exactly two arguments, filtering its second argument with an
 * attribute-bound predicate and keeping the constructor and the first argument.
 * SSL_get_constructor and SSL_get_arguments take the term apart, filter_1_0 keeps the elements the
 * predicate accepts, and SSL_mkterm builds the term again. Three attempts run in order with
 * lifted68, lifted69 and then lifted70, each starting from the original term. The first attempt to
 * succeed gives the result, and the strategy fails only when the last one fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Att_0_1 extends Strategy 
{ 

	public static remove$Att_0_1 instance = new remove$Att_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attributeTerm) {
		ITermFactory _termForCompile = context.getFactory();
		// Wrapped in a TermReference so each lifted predicate can read the attribute through its
		// f_673 field.
		TermReference attribute = new TermReference(attributeTerm);
		Context __ctx = context;
		__ctx.push("removeAtt_0_1");
		// Saved so that each later attempt restarts from the unchanged input after an earlier
		// attempt fails.
		IStrategoTerm original = term;

		// first attempt: filter the second argument of a binary term
		IStrategoTerm constructor1 = __ctx.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
				new IStrategoTerm[]{term});
		IStrategoTerm arguments1 = __ctx.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
				new IStrategoTerm[]{term});
		// The argument list needs exactly two elements: a non-empty list, then a non-empty tail,
		// then an empty rest. For example, Foo(a, [x, y]) passes, while Foo(a) or Foo(a, b, c)
		// fall through to the next attempt.
		if (arguments1.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arguments1).isEmpty()) {
			IStrategoTerm first1 = ((IStrategoList) arguments1).head();
			IStrategoTerm rest1 = ((IStrategoList) arguments1).tail();
			if (rest1.getTermType() == IStrategoTerm.LIST && !((IStrategoList) rest1).isEmpty()) {
				IStrategoTerm second1 = ((IStrategoList) rest1).head();
				IStrategoTerm end1 = ((IStrategoList) rest1).tail();
				if (end1.getTermType() == IStrategoTerm.LIST && ((IStrategoList) end1).isEmpty()) {
					IStrategoTerm current1 = term;
					term = second1;
					lifted68 filterAttribute1 = new lifted68();
					filterAttribute1.f_673 = attribute;
					// filter fails if the second argument is not a list, which also sends control
					// on to the next attempt.
					term = filter_1_0.instance.invoke(__ctx, term, filterAttribute1);
					if (term != null) {
						IStrategoTerm filtered1 = term;
						term = current1;
						// The new argument list is the first argument followed by the filtered
						// list, consed onto editor_2.constNil0.
						IStrategoTerm rebuilt1 = __ctx.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
								new IStrategoTerm[]{constructor1,
								_termForCompile.makeListCons(first1,
								_termForCompile.makeListCons(filtered1, (IStrategoList) editor_2.constNil0))});
						if (rebuilt1 != null) {
							term = rebuilt1;
							__ctx.popOnSuccess();
							return term;
						}
					}
				}
			}
		}
		// Restores the input, since term may hold a partial result from the failed first attempt.
		term = original;

		// second attempt
		IStrategoTerm constructor2 = __ctx.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
				new IStrategoTerm[]{term});
		IStrategoTerm arguments2 = __ctx.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
				new IStrategoTerm[]{term});
		if (arguments2.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arguments2).isEmpty()) {
			IStrategoTerm first2 = ((IStrategoList) arguments2).head();
			IStrategoTerm rest2 = ((IStrategoList) arguments2).tail();
			if (rest2.getTermType() == IStrategoTerm.LIST && !((IStrategoList) rest2).isEmpty()) {
				IStrategoTerm second2 = ((IStrategoList) rest2).head();
				IStrategoTerm end2 = ((IStrategoList) rest2).tail();
				if (end2.getTermType() == IStrategoTerm.LIST && ((IStrategoList) end2).isEmpty()) {
					// Same shape checks and rebuild as the first attempt, but filtering with
					// lifted69.
					IStrategoTerm current2 = term;
					term = second2;
					lifted69 filterAttribute2 = new lifted69();
					filterAttribute2.f_673 = attribute;
					term = filter_1_0.instance.invoke(__ctx, term, filterAttribute2);
					if (term != null) {
						IStrategoTerm filtered2 = term;
						term = current2;
						IStrategoTerm rebuilt2 = __ctx.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
								new IStrategoTerm[]{constructor2,
								_termForCompile.makeListCons(first2,
								_termForCompile.makeListCons(filtered2, (IStrategoList) editor_2.constNil0))});
						if (rebuilt2 != null) {
							term = rebuilt2;
							__ctx.popOnSuccess();
							return term;
						}
					}
				}
			}
		}
		term = original;

		// last attempt
		IStrategoTerm constructor3 = __ctx.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
				new IStrategoTerm[]{term});
		IStrategoTerm arguments3 = __ctx.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
				new IStrategoTerm[]{term});
		// In this last attempt, each failed check ends the strategy instead of moving on.
		if (arguments3.getTermType() != IStrategoTerm.LIST || ((IStrategoList) arguments3).isEmpty()) {
			__ctx.popOnFailure();
			return null;
		}
		IStrategoTerm first3 = ((IStrategoList) arguments3).head();
		IStrategoTerm rest3 = ((IStrategoList) arguments3).tail();
		if (rest3.getTermType() != IStrategoTerm.LIST || ((IStrategoList) rest3).isEmpty()) {
			__ctx.popOnFailure();
			return null;
		}
		IStrategoTerm second3 = ((IStrategoList) rest3).head();
		IStrategoTerm end3 = ((IStrategoList) rest3).tail();
		if (end3.getTermType() != IStrategoTerm.LIST || !((IStrategoList) end3).isEmpty()) {
			__ctx.popOnFailure();
			return null;
		}
		IStrategoTerm current3 = term;
		term = second3;
		lifted70 filterAttribute3 = new lifted70();
		filterAttribute3.f_673 = attribute;
		term = filter_1_0.instance.invoke(__ctx, term, filterAttribute3);
		if (term == null) {
			__ctx.popOnFailure();
			return null;
		}
		IStrategoTerm filtered3 = term;
		term = current3;
		IStrategoTerm rebuilt3 = __ctx.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
				new IStrategoTerm[]{constructor3,
				_termForCompile.makeListCons(first3, _termForCompile.makeListCons(filtered3, (IStrategoList) editor_2.constNil0))});
		if (rebuilt3 == null) {
			__ctx.popOnFailure();
			return null;
		}
		term = rebuilt3;
		__ctx.popOnSuccess();
		return term;
	}
	
}
