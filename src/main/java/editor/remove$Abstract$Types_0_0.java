/*
 * Rewrites an MM term by filtering its single child with lifted810 and wrapping the kept elements
 * in a new MM term. Any other input fails by returning null, as does a failing filter.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Abstract$Types_0_0 extends Strategy 
{ 

	public static remove$Abstract$Types_0_0 instance = new remove$Abstract$Types_0_0();

	
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		ITermFactory _termForCompile = context.getFactory();
		Context __ctx = context;
		__ctx.push("removeAbstractTypes_0_0");
		IStrategoTerm types = null;
		if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl) term).getConstructor()) {
			types = term.getSubterm(0);
			// filter keeps each element for which lifted810 succeeds, so the result is never
			// longer than the child list. It fails when the child is not a list.
			term = filter_1_0.instance.invoke(__ctx, types, lifted810.instance);
			if (term != null) {
				term = _termForCompile.makeAppl(editor_2._consMM_1, new IStrategoTerm[]{term});
				// Every exit pops the frame pushed on entry, with popOnSuccess or popOnFailure
				// matching the result.
				__ctx.popOnSuccess();
				return term;
			}
		}
		__ctx.popOnFailure();
		return null;
	}
	
}
