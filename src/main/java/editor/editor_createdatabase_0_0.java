/*
 * Builds a database description for the project behind an editor input and applies updates to it.
 * Subterms 3 and 4 of the input 5-tuple give a path and a further term. Properties are loaded, an
 * app is obtained from the source directory and turned into a schema list, and the URL, database
 * name, user and password are each derived from that list. A ModelDatabase wrapping a JDBCDatabase
 * goes to execute$Updates, the update cache is flushed and a report is made; any failed step is
 * reported with the stack frames instead, and both paths return None.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class editor_createdatabase_0_0 extends Strategy 
{ 
  public static editor_createdatabase_0_0 instance = new editor_createdatabase_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm original)
	{
		ITermFactory factory = context.getFactory();

		context.push("editor_createdatabase_0_0");
		IStrategoTerm c_1189 = null;
		IStrategoTerm path_1189 = null;

		if(original.getTermType() == IStrategoTerm.TUPLE)
		{
			if(original.getSubtermCount() == 5)
			{
				path_1189 = original.getSubterm(3);
				c_1189 = original.getSubterm(4);

				// The whole input is kept because original is overwritten by each step, and the
				// failure report below needs the original tuple.
				IStrategoTerm input_1190 = original;
				IStrategoTerm props_1190 = null;
				IStrategoTerm reported_1190 = null;
				IStrategoTerm app_1190 = null;
				IStrategoTerm dm_1190 = null;
				IStrategoTerm url_1190 = null;
				IStrategoTerm dbn_1190 = null;
				IStrategoTerm dbu_1190 = null;
				IStrategoTerm dbp_1190 = null;
				IStrategoTerm model_1190 = null;

				original = webdsl_load_properties_0_0.instance.invoke(context, original);
				if(original != null)
				{
					props_1190 = original;
					reported_1190 = editor_report_0_1.instance.invoke(context, props_1190, editor_2.const542);
					if(reported_1190 != null)
					{
						// The source directory comes from the pair (c, path) built from subterms 4
						// and 3, not from the whole input.
						original = factory.makeTuple(new IStrategoTerm[]{c_1189, path_1189});
						original = get_source_dir_0_0.instance.invoke(context, original);
						if(original != null)
						{
							// get_app takes the report result as its current term and the source
							// directory as its term argument.
							app_1190 = get_app_0_1.instance.invoke(context, reported_1190, original);
							if(app_1190 != null)
							{
								dm_1190 = m32schema_list_0_0.instance.invoke(context, app_1190);
								if(dm_1190 != null)
								{
									url_1190 = webdsl_database_url_0_0.instance.invoke(context, dm_1190);
									if(url_1190 != null)
									{
										dbn_1190 = webdsl_dbname_0_0.instance.invoke(context, dm_1190);
										if(dbn_1190 != null)
										{
											dbu_1190 = webdsl_dbuser_0_0.instance.invoke(context, dm_1190);
											if(dbu_1190 != null)
											{
												dbp_1190 = webdsl_dbpass_0_0.instance.invoke(context, dm_1190);
												if(dbp_1190 != null)
												{
													// The fifth JDBCDatabase field and the two trailing
													// ModelDatabase fields are fixed constants; only the
													// four derived values vary.
													model_1190 = factory.makeAppl(editor_2._consModelDatabase_3,
															new IStrategoTerm[]{factory.makeAppl(editor_2._consJDBCDatabase_5,
															new IStrategoTerm[]{url_1190, dbn_1190, dbu_1190, dbp_1190, editor_2.const0}),
															editor_2.constNil0, editor_2.constNone0});
													// The model is the current term and the schema list
													// is the argument; the result of this call is what
													// gets flushed.
													original = execute$Updates_0_1.instance.invoke(context, model_1190, dm_1190);
													if(original != null)
													{
														original = flush$Update$Cache_0_0.instance.invoke(context, original);
														if(original != null)
														{
															original = editor_report_0_1.instance.invoke(context, original, editor_2.const543);
															if(original != null)
															{
																context.popOnSuccess();
																return editor_2.constNone0;
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}

				// report the failure together with the current stack frames
				original = input_1190;
				IStrategoTerm stack_1196 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", original, Term.NO_STRATEGIES, Term.NO_TERMS);
				if(stack_1196 != null)
				{
					original = report_with_failure_0_2.instance.invoke(context, original, editor_2.const544, stack_1196);
					if(original != null)
					{
						context.popOnSuccess();
						return editor_2.constNone0;
					}
				}
			}
		}

		// Only a non-tuple, a tuple of another arity, or a failing frame lookup or failure report
		// ends here with null.
		context.popOnFailure();
		return null;
	}
}
