/*
 * First runs an update list built from const102, the type and constCons21 through
 * execute$Update_0_1 and flush$Update$Cache_0_0. If that fails, it filters the input with
 * lifted579, tries the update once more, and finally applies $Model_1_0 with lifted580. Both
 * closures read the type through u_675, and success at any stage leaves through break done.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Type_0_1 extends Strategy 
{ 

	public static remove$Type_0_1 instance = new remove$Type_0_1();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeTerm) {
		ITermFactory _termForCompile = context.getFactory();
		TermReference type = new TermReference(typeTerm);
		Context __ctx = context;
		__ctx.push("removeType_0_1");
		IStrategoTerm original = term;
		done: {
			// The type is null only if the caller passed null; then no update list is built and
			// control moves on.
			if (type.value != null) {
				term = _termForCompile.makeListCons(editor_2.const102,
						_termForCompile.makeListCons(type.value, (IStrategoList) editor_2.constCons21));
				// The update runs on the original input, with the list just built passed as the
				// argument.
				term = execute$Update_0_1.instance.invoke(__ctx, original, term);
				if (term != null) {
					term = flush$Update$Cache_0_0.instance.invoke(__ctx, term);
					if (term != null) {
						break done;
					}
				}
			}
			// Restores the input and runs the same update again; this happens twice more before
			// filtering.
			term = original;
			if (type.value != null) {
				term = _termForCompile.makeListCons(editor_2.const102,
						_termForCompile.makeListCons(type.value, (IStrategoList) editor_2.constCons21));
				term = execute$Update_0_1.instance.invoke(__ctx, original, term);
				if (term != null) {
					term = flush$Update$Cache_0_0.instance.invoke(__ctx, term);
					if (term != null) {
						break done;
					}
				}
			}
			term = original;
			if (type.value != null) {
				term = _termForCompile.makeListCons(editor_2.const102,
						_termForCompile.makeListCons(type.value, (IStrategoList) editor_2.constCons21));
				term = execute$Update_0_1.instance.invoke(__ctx, original, term);
				if (term != null) {
					term = flush$Update$Cache_0_0.instance.invoke(__ctx, term);
					if (term != null) {
						break done;
					}
				}
			}
			term = original;
			if (type.value != null) {
				term = _termForCompile.makeListCons(editor_2.const102,
						_termForCompile.makeListCons(type.value, (IStrategoList) editor_2.constCons21));
				term = execute$Update_0_1.instance.invoke(__ctx, original, term);
				if (term != null) {
					term = flush$Update$Cache_0_0.instance.invoke(__ctx, term);
					if (term != null) {
						break done;
					}
				}
			}
			term = original;
			lifted579 filterType = new lifted579();
			filterType.u_675 = type;
			// filter succeeds on any list, so a list input gives its filtered form as the result.
			// A non-list makes it fail, and the remaining branches run.
			term = filter_1_0.instance.invoke(__ctx, term, filterType);
			if (term == null) {
				term = original;
				if (type.value != null) {
					term = _termForCompile.makeListCons(editor_2.const102,
							_termForCompile.makeListCons(type.value, (IStrategoList) editor_2.constCons21));
					term = execute$Update_0_1.instance.invoke(__ctx, original, term);
					if (term != null) {
						term = flush$Update$Cache_0_0.instance.invoke(__ctx, term);
						if (term != null) {
							break done;
						}
					}
				}
				term = original;
				lifted580 removeFromModel = new lifted580();
				removeFromModel.u_675 = type;
				// Last resort: if $Model_1_0 with lifted580 fails, the strategy fails.
				term = $Model_1_0.instance.invoke(__ctx, term, removeFromModel);
				if (term == null) {
					__ctx.popOnFailure();
					return null;
				}
			}
		}
		__ctx.popOnSuccess();
		return term;
	}
	
}
