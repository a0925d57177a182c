/*
 * Splits a path into a 2-tuple of the shortened path and its last part. An APath is unwrapped,
 * split recursively and wrapped again around the shortened path. A chain of Step terms is walked
 * down through its second children until a Step whose second child is not a Step gives the tuple
 * (first child, second child). Any other input fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$Last$Step$Yield_0_0 extends Strategy 
{ 

	public static remove$Last$Step$Yield_0_0 instance = new remove$Last$Step$Yield_0_0();

	
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		ITermFactory _termForCompile = context.getFactory();
		Context __ctx = context;
		__ctx.push("removeLastStepYield_0_0");
		IStrategoTerm original = term;
		IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
		if (cons == editor_2._consAPath_1) {
			IStrategoTerm path = term.getSubterm(0);
			// The recursive call must return a 2-tuple; otherwise the term is restored and the
			// later checks run, and these fail for an APath.
			term = invoke(__ctx, path);
			if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
				IStrategoTerm remainingPath = term.getSubterm(0);
				IStrategoTerm lastStep = term.getSubterm(1);
				term = _termForCompile.makeTuple(new IStrategoTerm[]{_termForCompile.makeAppl(editor_2._consAPath_1,
						new IStrategoTerm[]{remainingPath}), lastStep});
				__ctx.popOnSuccess();
				return term;
			}
			term = original;
		}
		if (cons == editor_2._consStep_2) {
			IStrategoTerm firstStep = term.getSubterm(0);
			IStrategoTerm next = term.getSubterm(1);
			if (next.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) next).getConstructor()) {
				IStrategoTerm nextStep = next.getSubterm(0);
				IStrategoTerm nextRest = next.getSubterm(1);
				// Rebuilds the inner Step from its two children and recurses on it.
				term = _termForCompile.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{nextStep, nextRest});
				term = invoke(__ctx, term);
				if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
					IStrategoTerm remainingPath = term.getSubterm(0);
					IStrategoTerm lastStep = term.getSubterm(1);
					// Puts the first step back in front of the shortened inner path. For example,
					// Step(x, Step(y, z)) with z not a Step gets (y, z) from the inner call and
					// returns (Step(x, y), z).
					term = _termForCompile.makeTuple(new IStrategoTerm[]{_termForCompile.makeAppl(editor_2._consStep_2,
							new IStrategoTerm[]{firstStep, remainingPath}), lastStep});
					__ctx.popOnSuccess();
					return term;
				}
			}
			term = original;
		}
		if (cons != editor_2._consStep_2) {
			__ctx.popOnFailure();
			return null;
		}
		// a step whose rest is not another step: split it off
		IStrategoTerm step = term.getSubterm(0);
		IStrategoTerm rest = term.getSubterm(1);
		term = rest;
		// A Step whose second child is a Step only gets here after its recursive split failed, and
		// it fails too.
		if (term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) term).getConstructor()) {
			__ctx.popOnFailure();
			return null;
		}
		term = _termForCompile.makeTuple(new IStrategoTerm[]{step, rest});
		__ctx.popOnSuccess();
		return term;
	}
	
}
