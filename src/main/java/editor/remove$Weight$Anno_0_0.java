/*
 * Filters the third child of a Transformation term with a closure and rebuilds the term with the
 * first two children unchanged. When filtering fails, report_with_failure_0_2 is called with the
 * term, const495 and the stack frame names. Two attempts run, the first with lifted1034 and the
 * second with lifted1035, and anything that is not a Transformation fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class remove$Weight$Anno_0_0 extends Strategy 
{ 

	public static remove$Weight$Anno_0_0 instance = new remove$Weight$Anno_0_0();

	
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		ITermFactory _termForCompile = context.getFactory();
		Context __ctx = context;
		__ctx.push("removeWeightAnno_0_0");
		IStrategoTerm original = term;
		// cons is null for terms that are not applications, so neither attempt matches them.
		IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
		if (cons == editor_2._consTransformation_3) {
			IStrategoTerm first = term.getSubterm(0);
			IStrategoTerm second = term.getSubterm(1);
			IStrategoTerm annotations = term.getSubterm(2);
			IStrategoTerm filtered = null;
			IStrategoTerm transformation = term;
			term = filter_1_0.instance.invoke(__ctx, annotations, lifted1034.instance);
			attempt: {
				if (term == null) {
					// report the failure with the current stack trace
					term = transformation;
					IStrategoTerm failed = term;
					// The frame names collected here are passed on to report_with_failure_0_2 with
					// the Transformation term and const495.
					term = __ctx.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
							Term.NO_TERMS);
					if (term == null) {
						break attempt;
					}
					IStrategoTerm frames = term;
					// If the report returns a term, filtered is still null, so the check below
					// skips the rebuild and the second attempt runs.
					term = report_with_failure_0_2.instance.invoke(__ctx, failed, editor_2.const495, frames);
					if (term == null) {
						break attempt;
					}
				} else {
					filtered = term;
				}
				term = transformation;
				// Only a successful filter sets filtered, so the rebuild needs it.
				if (filtered != null) {
					term = _termForCompile.makeAppl(editor_2._consTransformation_3,
							new IStrategoTerm[]{first, second, filtered});
					__ctx.popOnSuccess();
					return term;
				}
			}
			// Restores the input before the second attempt with lifted1035.
			term = original;
		}
		if (cons != editor_2._consTransformation_3) {
			__ctx.popOnFailure();
			return null;
		}
		IStrategoTerm first = term.getSubterm(0);
		IStrategoTerm second = term.getSubterm(1);
		IStrategoTerm annotations = term.getSubterm(2);
		IStrategoTerm filtered = null;
		IStrategoTerm transformation = term;
		term = filter_1_0.instance.invoke(__ctx, annotations, lifted1035.instance);
		if (term == null) {
			term = transformation;
			IStrategoTerm failed = term;
			term = __ctx.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
					Term.NO_TERMS);
			if (term == null) {
				__ctx.popOnFailure();
				return null;
			}
			IStrategoTerm frames = term;
			term = report_with_failure_0_2.instance.invoke(__ctx, failed, editor_2.const495, frames);
			if (term == null) {
				__ctx.popOnFailure();
				return null;
			}
		} else {
			filtered = term;
		}
		term = transformation;
		// A null filtered here means filtering failed and the report ran, so the strategy fails
		// instead of rebuilding.
		if (filtered == null) {
			__ctx.popOnFailure();
			return null;
		}
		term = _termForCompile.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{first, second, filtered});
		__ctx.popOnSuccess();
		return term;
	}
	
}
