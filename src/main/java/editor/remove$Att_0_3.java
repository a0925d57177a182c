/*
 * Runs an attribute-based change on the model elements selected by a subtype key and value, and
 * accepts three input forms. For a model database, it builds an update list from constants, the
 * attribute and the query from get$Sub$Type$Query_0_1, runs it with execute$Update_0_1 and then
 * flushes with flush$Update$Cache_0_0. For a plain list or a Model term, it delegates to
 * on$Type_1_2 with an attribute-bound closure. Alternatives run in order, each restarting from the
 * original term, and the first success leaves the labelled block.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.is_list_0_0;

public class remove$Att_0_3 extends Strategy 
{ 

	public static remove$Att_0_3 instance = new remove$Att_0_3();

	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attributeTerm, IStrategoTerm subtypekey,
			IStrategoTerm subtypevalue) {
		ITermFactory _termForCompile = context.getFactory();
		TermReference attribute = new TermReference(attributeTerm);
		Context __ctx = context;
		__ctx.push("removeAtt_0_3");
		IStrategoTerm original = term;
		// Each branch leaves through break done on success, which reaches the single popOnSuccess
		// below. Falling through means that branch failed.
		done: {
			// is$Model$Database_0_0 acts as a guard, and its result is kept as the database the
			// update runs on.
			term = is$Model$Database_0_0.instance.invoke(__ctx, term);
			if (term != null) {
				IStrategoTerm database = term;
				term = get$Sub$Type$Query_0_1.instance.invoke(__ctx, subtypekey, subtypevalue);
				if (term != null) {
					IStrategoTerm subTypeQuery = term;
					term = database;
					// The attribute value is null only if the caller passed null, and in that case
					// no update list can be built and the branch is skipped.
					if (attribute.value != null) {
						// The update list is const106, the attribute, const65, const88 and the
						// subtype query, followed by the elements of constCons19.
						term = _termForCompile.makeListCons(editor_2.const106,
								_termForCompile.makeListCons(attribute.value,
								_termForCompile.makeListCons(editor_2.const65,
								_termForCompile.makeListCons(editor_2.const88,
								_termForCompile.makeListCons(subTypeQuery, (IStrategoList) editor_2.constCons19)))));
						// execute$Update_0_1 takes the database as its term and the list as its
						// argument. The flush runs only after the update succeeds.
						term = execute$Update_0_1.instance.invoke(__ctx, database, term);
						if (term != null) {
							term = flush$Update$Cache_0_0.instance.invoke(__ctx, term);
							if (term != null) {
								break done;
							}
						}
					}
				}
			}
			// Restores the input and repeats the database branch with the same inputs. The same
			// sequence appears again before and after the list case.
			term = original;
			term = is$Model$Database_0_0.instance.invoke(__ctx, term);
			if (term != null) {
				IStrategoTerm database = term;
				term = get$Sub$Type$Query_0_1.instance.invoke(__ctx, subtypekey, subtypevalue);
				if (term != null) {
					IStrategoTerm subTypeQuery = term;
					term = database;
					if (attribute.value != null) {
						term = _termForCompile.makeListCons(editor_2.const106,
								_termForCompile.makeListCons(attribute.value,
								_termForCompile.makeListCons(editor_2.const65,
								_termForCompile.makeListCons(editor_2.const88,
								_termForCompile.makeListCons(subTypeQuery, (IStrategoList) editor_2.constCons19)))));
						term = execute$Update_0_1.instance.invoke(__ctx, database, term);
						if (term != null) {
							term = flush$Update$Cache_0_0.instance.invoke(__ctx, term);
							if (term != null) {
								break done;
							}
						}
					}
				}
			}
			term = original;
			term = is$Model$Database_0_0.instance.invoke(__ctx, term);
			if (term != null) {
				IStrategoTerm database = term;
				term = get$Sub$Type$Query_0_1.instance.invoke(__ctx, subtypekey, subtypevalue);
				if (term != null) {
					IStrategoTerm subTypeQuery = term;
					term = database;
					if (attribute.value != null) {
						term = _termForCompile.makeListCons(editor_2.const106,
								_termForCompile.makeListCons(attribute.value,
								_termForCompile.makeListCons(editor_2.const65,
								_termForCompile.makeListCons(editor_2.const88,
								_termForCompile.makeListCons(subTypeQuery, (IStrategoList) editor_2.constCons19)))));
						term = execute$Update_0_1.instance.invoke(__ctx, database, term);
						if (term != null) {
							term = flush$Update$Cache_0_0.instance.invoke(__ctx, term);
							if (term != null) {
								break done;
							}
						}
					}
				}
			}
			term = original;
			term = is$Model$Database_0_0.instance.invoke(__ctx, term);
			if (term != null) {
				IStrategoTerm database = term;
				term = get$Sub$Type$Query_0_1.instance.invoke(__ctx, subtypekey, subtypevalue);
				if (term != null) {
					IStrategoTerm subTypeQuery = term;
					term = database;
					if (attribute.value != null) {
						term = _termForCompile.makeListCons(editor_2.const106,
								_termForCompile.makeListCons(attribute.value,
								_termForCompile.makeListCons(editor_2.const65,
								_termForCompile.makeListCons(editor_2.const88,
								_termForCompile.makeListCons(subTypeQuery, (IStrategoList) editor_2.constCons19)))));
						term = execute$Update_0_1.instance.invoke(__ctx, database, term);
						if (term != null) {
							term = flush$Update$Cache_0_0.instance.invoke(__ctx, term);
							if (term != null) {
								break done;
							}
						}
					}
				}
			}
			term = original;
			// list of model elements
			term = is_list_0_0.instance.invoke(__ctx, term);
			if (term != null) {
				lifted614 removeFromList = new lifted614();
				removeFromList.g_676 = attribute;
				term = on$Type_1_2.instance.invoke(__ctx, term, removeFromList, subtypekey, subtypevalue);
				if (term != null) {
					break done;
				}
			}
			term = original;
			term = is$Model$Database_0_0.instance.invoke(__ctx, term);
			if (term != null) {
				IStrategoTerm database = term;
				term = get$Sub$Type$Query_0_1.instance.invoke(__ctx, subtypekey, subtypevalue);
				if (term != null) {
					IStrategoTerm subTypeQuery = term;
					term = database;
					if (attribute.value != null) {
						term = _termForCompile.makeListCons(editor_2.const106,
								_termForCompile.makeListCons(attribute.value,
								_termForCompile.makeListCons(editor_2.const65,
								_termForCompile.makeListCons(editor_2.const88,
								_termForCompile.makeListCons(subTypeQuery, (IStrategoList) editor_2.constCons19)))));
						term = execute$Update_0_1.instance.invoke(__ctx, database, term);
						if (term != null) {
							term = flush$Update$Cache_0_0.instance.invoke(__ctx, term);
							if (term != null) {
								break done;
							}
						}
					}
				}
			}
			term = original;
			// Model(...) term
			if (term.getTermType() != IStrategoTerm.APPL || editor_2._consModel_1 != ((IStrategoAppl) term).getConstructor()) {
				// Input that reaches this point without a Model constructor fails the strategy.
				__ctx.popOnFailure();
				return null;
			}
			lifted615 removeFromModel = new lifted615();
			removeFromModel.g_676 = attribute;
			// lifted615 reads the attribute through g_676, as in the list case. A failing
			// on$Type_1_2 fails the whole strategy.
			term = on$Type_1_2.instance.invoke(__ctx, term, removeFromModel, subtypekey, subtypevalue);
			if (term == null) {
				__ctx.popOnFailure();
				return null;
			}
		}
		__ctx.popOnSuccess();
		return term;
	}
	
}
