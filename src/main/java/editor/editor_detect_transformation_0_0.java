/*
 * Derives a transformation from the difference between the old and the new dm of the edited
 * project and pretty-prints it, returning a file name together with the text. webdsl_old_dm
 * supplies the old dm from the input 5-tuple, and the new one is built from loaded properties and
 * the source directory. The pair passes through weigh_and_derive_transformation,
 * high_level_detection, a topdown rewrite and two sugaring passes, each traced by debug, and then
 * through ast2abox and abox2text. The source directory, the app root and the app name are turned
 * into strings, edited with string_replace and concatenated to form the file name.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_gpp.abox2text_0_1;
import org.strategoxt.stratego_gpp.ast2abox_0_1;
import org.strategoxt.stratego_lib.bottomup_1_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.dirname_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;
import org.strategoxt.stratego_lib.topdown_1_0;
import org.strategoxt.stratego_lib.try_1_0;
import test.high_level_detection_0_1;
import test.sugar_mmt_0_0;
import test.sugar_mmt_m3_0_1;

public class editor_detect_transformation_0_0 extends Strategy 
{ 
  public static editor_detect_transformation_0_0 instance = new editor_detect_transformation_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm original)
	{
		ITermFactory factory = context.getFactory();


		context.push("editor_detect_transformation_0_0");
		IStrategoTerm c_582 = null;
		IStrategoTerm path_582 = null;
		IStrategoTerm input_583 = null;
		IStrategoTerm old_dm_583 = null;
		IStrategoTerm props_583 = null;
		IStrategoTerm dm_583 = null;
		IStrategoTerm m3s_583 = null;
		IStrategoTerm abox_583 = null;
		IStrategoTerm txt_583 = null;
		IStrategoTerm dir_583 = null;
		IStrategoTerm dirr_583 = null;
		IStrategoTerm root_583 = null;
		IStrategoTerm rootr_583 = null;
		IStrategoTerm name_583 = null;
		IStrategoTerm file_583 = null;
		IStrategoTerm stack_586 = null;
		IStrategoTerm term_589 = null;

		if(original.getTermType() == IStrategoTerm.TUPLE)
		{
			if(original.getSubtermCount() == 5)
			{
				path_582 = original.getSubterm(3);
				c_582 = original.getSubterm(4);

				input_583 = original;
				// The old dm is fetched before the recover block, so if this fails the strategy
				// fails at once without any failure report.
				old_dm_583 = webdsl_old_dm_0_0.instance.invoke(context, original);
				if(old_dm_583 == null)
				{
					context.popOnFailure();
					return null;
				}

				term_589 = input_583;
				// transformed is left only by the break after the file name is built; recover is
				// left by a break on any failed step, which then runs the report code after it.
				transformed:
				{
					recover:
					{
						term_589 = webdsl_load_properties_0_0.instance.invoke(context, term_589);
						if(term_589 == null)
							break recover;

						props_583 = term_589;
						term_589 = factory.makeTuple(new IStrategoTerm[]{c_582, path_582});
						term_589 = get_source_dir_0_0.instance.invoke(context, term_589);
						if(term_589 == null)
							break recover;

						// get_app receives the loaded properties as its current term and the
						// source directory as its argument, and its result is the new dm.
						dm_583 = get_app_0_1.instance.invoke(context, props_583, term_589);
						if(dm_583 == null)
							break recover;

						// debug returns its current term, so these two calls only trace the old
						// and new dm; their results in term_589 are overwritten next.
						term_589 = debug_1_0.instance.invoke(context, old_dm_583, lifted1181.instance);
						if(term_589 == null)
							break recover;

						term_589 = debug_1_0.instance.invoke(context, dm_583, lifted1182.instance);
						if(term_589 == null)
							break recover;

						// The pair (old, new) is the current term, and both dms are also passed as
						// term arguments.
						term_589 = factory.makeTuple(new IStrategoTerm[]{old_dm_583, dm_583});
						term_589 = weigh_and_derive_transformation_0_2.instance.invoke(context, term_589, old_dm_583, dm_583);
						if(term_589 == null)
							break recover;

						term_589 = debug_1_0.instance.invoke(context, term_589, lifted1183.instance);
						if(term_589 == null)
							break recover;

						// From here each pass takes the previous pass's output as its current
						// term; high_level_detection and sugar_mmt_m3 also get the old dm as an
						// argument.
						term_589 = high_level_detection_0_1.instance.invoke(context, term_589, old_dm_583);
						if(term_589 == null)
							break recover;

						// Detected removals carry the removed node; sugaring applies the regular Removal().
						term_589 = topdown_1_0.instance.invoke(context, term_589, lifted986.instance);
						if(term_589 == null)
							break recover;

						term_589 = debug_1_0.instance.invoke(context, term_589, lifted1184.instance);
						if(term_589 == null)
							break recover;

						term_589 = sugar_mmt_m3_0_1.instance.invoke(context, term_589, old_dm_583);
						if(term_589 == null)
							break recover;

						term_589 = debug_1_0.instance.invoke(context, term_589, lifted1185.instance);
						if(term_589 == null)
							break recover;

						term_589 = sugar_mmt_0_0.instance.invoke(context, term_589);
						if(term_589 == null)
							break recover;

						term_589 = debug_1_0.instance.invoke(context, term_589, lifted1186.instance);
						if(term_589 == null)
							break recover;

						// try leaves the term unchanged when lifted1187 fails, so m3s is either
						// its result or the sugared term.
						term_589 = try_1_0.instance.invoke(context, term_589, lifted1187.instance);
						if(term_589 == null)
							break recover;

						m3s_583 = term_589;
						// ast2abox gets the four pretty-print table terms as one list argument,
						// built here from constants.
						term_589 = factory.makeListCons(editor_2.constM3PpAterm0,
								factory.makeListCons(editor_2.constMmtPpAterm0,
								factory.makeListCons(editor_2.constM3CustomPpAterm0,
								factory.makeListCons(editor_2.constMmtCustomPpAterm0,
								(IStrategoList) editor_2.constNil0))));
						abox_583 = ast2abox_0_1.instance.invoke(context, m3s_583, term_589);
						if(abox_583 == null)
							break recover;

						term_589 = abox2text_0_1.instance.invoke(context, abox_583, editor_2.const4);
						if(term_589 == null)
							break recover;

						// The text from abox2text is rewritten bottom-up by lifted1188, and this
						// result is the text returned in the output pair.
						txt_583 = bottomup_1_0.instance.invoke(context, term_589, lifted1188.instance);
						if(txt_583 == null)
							break recover;

						// directory of the source file, as a string
						dir_583 = dirname_0_0.instance.invoke(context, path_582);
						if(dir_583 == null)
							break recover;

						// Conversion tries concat_strings, is_string, int_to_string and
						// real_to_string in turn, and the first non-null result is taken, so a
						// list of strings is joined and a number is printed.
						term_589 = concat_strings_0_0.instance.invoke(context, dir_583);
						if(term_589 == null)
							term_589 = is_string_0_0.instance.invoke(context, dir_583);
						if(term_589 == null)
							term_589 = int_to_string_0_0.instance.invoke(context, dir_583);
						if(term_589 == null)
							term_589 = real_to_string_0_0.instance.invoke(context, dir_583);
						if(term_589 == null)
						{
							// Only when all four conversions fail are the current frame names
							// fetched; a missing, non-list or empty result ends the block as a
							// failure.
							stack_586 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", dir_583, Term.NO_STRATEGIES, Term.NO_TERMS);
							if(stack_586 == null || stack_586.getTermType() != IStrategoTerm.LIST || ((IStrategoList) stack_586).isEmpty())
								break recover;

							// The tail of the frame list is reported along with the value, and
							// report_failure's result is what string_replace receives below.
							term_589 = report_failure_0_2.instance.invoke(context, ((IStrategoList) stack_586).tail(), editor_2.const535, dir_583);
							if(term_589 == null)
								break recover;
						}

						dirr_583 = string_replace_0_2.instance.invoke(context, term_589, editor_2.const6, editor_2.const6);
						if(dirr_583 == null)
							break recover;

						// application root, as a string
						root_583 = webdsl_app_root_0_0.instance.invoke(context, txt_583);
						// The app root and the app name are taken from the pretty-printed text,
						// not from the properties or the input.
						if(root_583 == null)
							break recover;

						term_589 = concat_strings_0_0.instance.invoke(context, root_583);
						if(term_589 == null)
							term_589 = is_string_0_0.instance.invoke(context, root_583);
						if(term_589 == null)
							term_589 = int_to_string_0_0.instance.invoke(context, root_583);
						if(term_589 == null)
							term_589 = real_to_string_0_0.instance.invoke(context, root_583);
						if(term_589 == null)
						{
							stack_586 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", root_583, Term.NO_STRATEGIES, Term.NO_TERMS);
							if(stack_586 == null || stack_586.getTermType() != IStrategoTerm.LIST || ((IStrategoList) stack_586).isEmpty())
								break recover;

							term_589 = report_failure_0_2.instance.invoke(context, ((IStrategoList) stack_586).tail(), editor_2.const535, root_583);
							if(term_589 == null)
								break recover;
						}

						// The root and the name both replace const6, by const7 and by const536
						// respectively.
						rootr_583 = string_replace_0_2.instance.invoke(context, term_589, editor_2.const6, editor_2.const7);
						if(rootr_583 == null)
							break recover;

						// application name, as a string
						name_583 = webdsl_app_name_0_0.instance.invoke(context, txt_583);
						if(name_583 == null)
							break recover;

						term_589 = concat_strings_0_0.instance.invoke(context, name_583);
						if(term_589 == null)
							term_589 = is_string_0_0.instance.invoke(context, name_583);
						if(term_589 == null)
							term_589 = int_to_string_0_0.instance.invoke(context, name_583);
						if(term_589 == null)
							term_589 = real_to_string_0_0.instance.invoke(context, name_583);
						if(term_589 == null)
						{
							stack_586 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", name_583, Term.NO_STRATEGIES, Term.NO_TERMS);
							if(stack_586 == null || stack_586.getTermType() != IStrategoTerm.LIST || ((IStrategoList) stack_586).isEmpty())
								break recover;

							term_589 = report_failure_0_2.instance.invoke(context, ((IStrategoList) stack_586).tail(), editor_2.const535, name_583);
							if(term_589 == null)
								break recover;
						}

						term_589 = string_replace_0_2.instance.invoke(context, term_589, editor_2.const6, editor_2.const536);
						if(term_589 == null)
							break recover;

						// The file name is the list dirr, const9, rootr, const9, name followed by
						// the constant tail constCons0, joined into one string by concat_strings.
						term_589 = factory.makeListCons(dirr_583,
								factory.makeListCons(editor_2.const9,
								factory.makeListCons(rootr_583,
								factory.makeListCons(editor_2.const9,
								factory.makeListCons(term_589,
								(IStrategoList) editor_2.constCons0)))));
						term_589 = concat_strings_0_0.instance.invoke(context, term_589);
						if(term_589 == null)
							break recover;

						// The annotations are replaced by the empty list, so the file name carries
						// no annotations from the pieces it was joined from.
						term_589 = factory.annotateTerm(term_589, Term.checkListAnnos(factory, editor_2.constNil0));
						file_583 = term_589;
						break transformed;
					}

					// report the failure together with the current stack frames
					term_589 = input_583;
					stack_586 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term_589, Term.NO_STRATEGIES, Term.NO_TERMS);
					if(stack_586 == null)
					{
						context.popOnFailure();
						return null;
					}

					// The report receives the original input and the frame names; if either the
					// frame lookup or the report fails, the strategy fails here.
					term_589 = report_with_failure_0_2.instance.invoke(context, input_583, editor_2.const537, stack_586);
					if(term_589 == null)
					{
						context.popOnFailure();
						return null;
					}
				}

				term_589 = input_583;
				// file_583 is assigned only just before break transformed, so after the recover
				// path it is still null and the strategy fails even when the report succeeded. A
				// failed step therefore always yields null.
				if(file_583 != null && txt_583 != null)
				{
					term_589 = factory.makeTuple(new IStrategoTerm[]{file_583, txt_583});
					context.popOnSuccess();
					return term_589;
				}
			}
		}

		// Inputs that are not 5-tuples end here without any report.
		context.popOnFailure();
		return null;
	}
}
