/*
 * Translates one attribute term (an Att node with three children) into a schema result, trying a
 * singular shape first and a plural shape second. For a singular attribute it asks col$Name and
 * m3$Type2schema for a column name and a column type, turns each into a string, rewrites it with
 * string_replace, and joins it with editor_2.const391 and const400 into one string paired with the
 * empty list. If that path fails at any step it restarts from the original term. It then
 * destructures the attribute, gathers the table name, an annotation value, the connection-table
 * column names and a key length into TermReference cells, and hands all of them to a fragment
 * strategy. The fragment's e_463 binding becomes the single element of the result list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;
import test.m3$Component2schema_0_2_fragment_0;
import test.get$Att$Ann$Value_0_1;
import test.suitable$Key$Length$Braced_0_0;

/**
 * Stratego strategy with two term arguments: invoke receives the attribute as the current term,
 * env as the first term argument and typeEnv as the second, and returning null means the strategy
 * failed.
 */
public class m3$Component2schema_0_2 extends Strategy 
{ 
  /**
   * Shared instance that callers invoke; the class holds no other fields, so no per-call state
   * lives on it.
   */
  public static m3$Component2schema_0_2 instance = new m3$Component2schema_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm env, final IStrategoTerm typeEnv)
  {
    final ITermFactory termFactory = context.getFactory();
    // Pushes this strategy's frame so that SSL_stacktrace_get_all_frame_names below includes it;
    // every return in this method pops it again with popOnSuccess or popOnFailure.
    context.push("m3Component2schema_0_2");
    
    // Keeps the untouched input so the plural branch can restart from it after the singular branch
    // has reassigned term.
    IStrategoTerm tmpterm_1 = term;
    IStrategoTerm tmpterm_2 = null;
    IStrategoTerm tmpterm_3 = null;
    IStrategoTerm tmpterm_4 = null;
    IStrategoTerm tmpterm_5 = null;
    IStrategoTerm tmpterm_6 = null;
    IStrategoTerm tmpterm_7 = null;
    IStrategoTerm tmpterm_8 = null;
    IStrategoTerm tmpterm_9 = null;
    IStrategoTerm tmpterm_10 = null;
    IStrategoTerm tmpterm_11 = null;
    IStrategoTerm tmpterm_12 = null;
    IStrategoTerm tmpterm_13 = null;
    IStrategoTerm tmpterm_14 = null;
    IStrategoTerm tmpterm_15 = null;
    IStrategoTerm tmpterm_16 = null;
    
    tmpterm_2 = term;
	// Singular attribute: column name and column type
	l1$:{
		// The singular branch runs only for an Att node with three children; any other term skips
		// straight to the plural branch, which then rejects it as well.
		if ( (term.getTermType() == IStrategoTerm.APPL) ) {
			if ( (((IStrategoAppl) term).getConstructor() == editor_2._consAtt_3) ) {
				// Child 1 and child 2 become the two arguments of m3$Type2schema; child 0 is not
				// read here, but col$Name gets the whole attribute.
				tmpterm_5 = term.getSubterm(1);
				tmpterm_4 = term.getSubterm(2);
				tmpterm_7 = term;
				// is$Singular is used only as a test: on success its result is discarded and term
				// is reset to the attribute.
				term = is$Singular_0_0.instance.invoke(context, term);
				if ( (term != null) ) {
					term = tmpterm_7;
					tmpterm_8 = tmpterm_7;
					IStrategoTerm tmpterm_17 = term;
					// col$Name receives the original attribute saved in tmpterm_2, not the result
					// of is$Singular.
					term = col$Name_0_1.instance.invoke(context, tmpterm_2, env);
					l2$:{
						if ( (term != null) ) {
							tmpterm_3 = term;
							// The type lookup runs only after a column name was found; on success
							// its result is kept in tmpterm_6 and the labelled block is left,
							// skipping the report.
							term = m3$Type2schema_0_2.instance.invoke(context, tmpterm_5, env, tmpterm_4);
							if ( (term != null) ) {
								tmpterm_6 = term;
								break l2$;
							}
						}
						// ReportFailure
						term = tmpterm_17;
						IStrategoTerm tmpterm_18 = null;
						IStrategoTerm tmpterm_19 = null;
						IStrategoTerm tmpterm_20 = null;
						tmpterm_18 = term;
						// When either lookup fails, the current frame names are fetched and passed
						// with const378 to report_with_failure; a null from either call abandons
						// the singular branch and falls through to the plural one.
						term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
						if ( (term == null) )  break l1$;
						tmpterm_19 = term;
						tmpterm_20 = tmpterm_18;
						term = report_with_failure_0_2.instance.invoke(context, tmpterm_20, editor_2.const378, tmpterm_19);
						if ( (term == null) )  break l1$;
						// EndReportFailure
					}
					term = tmpterm_8;
					tmpterm_10 = term;
					// If the report call did return a term, tmpterm_3 may still be null, and this
					// guard then also sends control to the plural branch.
					if ( (tmpterm_3 != null) ) {
						term = tmpterm_3;
						IStrategoTerm tmpterm_21 = term;
						// Turns the column name into a string by trying, in order, concat_strings,
						// is_string, int_to_string and real_to_string, each on the saved term; for
						// example an integer name 5 fails the first two and becomes "5" through
						// int_to_string.
						term = concat_strings_0_0.instance.invoke(context, term);
						if ( (term == null) ) {
							term = tmpterm_21;
							IStrategoTerm tmpterm_22 = term;
							term = is_string_0_0.instance.invoke(context, term);
							if ( (term == null) ) {
								term = tmpterm_22;
								IStrategoTerm tmpterm_23 = term;
								term = int_to_string_0_0.instance.invoke(context, term);
								if ( (term == null) ) {
									term = tmpterm_23;
									IStrategoTerm tmpterm_24 = term;
									term = real_to_string_0_0.instance.invoke(context, term);
									if ( (term == null) ) {
										term = tmpterm_24;
										// ReportFailure
										IStrategoTerm tmpterm_25 = null;
										IStrategoTerm tmpterm_26 = null;
										IStrategoTerm tmpterm_27 = null;
										tmpterm_25 = term;
										// When none of the four conversions applies, the failure
										// goes to report_failure with the frame list minus its
										// first element; a null, non-list or empty frame list
										// leaves the singular branch instead.
										term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
										if ( (term == null || term.getTermType() != IStrategoTerm.LIST ||
											  ((IStrategoList)term).isEmpty()) ) 
										     break l1$;
										tmpterm_26 = ((IStrategoList)term).tail();
										tmpterm_27 = tmpterm_26;
										term = report_failure_0_2.instance.invoke(context, tmpterm_27, editor_2.const381, tmpterm_25);
										if ( (term == null) )  break l1$;
										// EndReportFailure
									}
								}
							}
						}
						tmpterm_12 = term;
						tmpterm_11 = editor_2.const6;
						tmpterm_13 = tmpterm_12;
						// Replaces occurrences of const6 in the column name string with const390;
						// a failed replace skips the rest of the singular branch.
						term = string_replace_0_2.instance.invoke(context, tmpterm_13, tmpterm_11, editor_2.const390);
						if ( (term != null) ) {
							tmpterm_9 = term;
							term = tmpterm_10;
							// The column type goes through the same four-step conversion and
							// failure report as the name.
							if ( (tmpterm_6 != null) ) {
								term = tmpterm_6;
								IStrategoTerm tmpterm_28 = term;
								term = concat_strings_0_0.instance.invoke(context, term);
								if ( (term == null) ) {
									term = tmpterm_28;
									IStrategoTerm tmpterm_29 = term;
									term = is_string_0_0.instance.invoke(context, term);
									if ( (term == null) ) {
										term = tmpterm_29;
										IStrategoTerm tmpterm_30 = term;
										term = int_to_string_0_0.instance.invoke(context, term);
										if ( (term == null) ) {
											term = tmpterm_30;
											IStrategoTerm tmpterm_31 = term;
											term = real_to_string_0_0.instance.invoke(context, term);
											if ( (term == null) ) {
												term = tmpterm_31;
												// ReportFailure
												IStrategoTerm tmpterm_32 = null;
												IStrategoTerm tmpterm_33 = null;
												IStrategoTerm tmpterm_34 = null;
												tmpterm_32 = term;
												term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
												if ( (term == null || term.getTermType() != IStrategoTerm.LIST ||
													  ((IStrategoList)term).isEmpty()) ) 
												     break l1$;
												tmpterm_33 = ((IStrategoList)term).tail();
												tmpterm_34 = tmpterm_33;
												term = report_failure_0_2.instance.invoke(context, tmpterm_34, editor_2.const381, tmpterm_32);
												if ( (term == null) )  break l1$;
												// EndReportFailure
											}
										}
									}
								}
								tmpterm_15 = term;
								tmpterm_14 = editor_2.const6;
								tmpterm_16 = tmpterm_15;
								// The type string uses const280 as the replacement for const6,
								// while the name used const390.
								term = string_replace_0_2.instance.invoke(context, tmpterm_16, tmpterm_14, editor_2.const280);
								if ( (term != null) ) {
									// Build
									term = termFactory.makeListCons(
										editor_2.const391, 
										termFactory.makeListCons(
											tmpterm_9, 
											termFactory.makeListCons(
												editor_2.const400, 
												termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0)
											)
										)
									);
									// Joins the four-element list const391, name, const400, type
									// into one string; a failed join falls through to the plural
									// branch.
									term = concat_strings_0_0.instance.invoke(context, term);
									if ( (term != null) ) {
										// The string gets its annotations set to the empty list
										// constNil0 and is paired with constNil0 as the second
										// element.
										term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0)), editor_2.constNil0});
										// EndBuild
										context.popOnSuccess();
										return term;
									}
								}
							}
						}
					}
				}
			}
		}
	}
	// Plural attribute: connection table
	term = tmpterm_1;
	// Plural branch: restarts from the saved input. The TermReference cells declared next hold
	// pattern variables, and since each starts unbound, the first match against it always binds.
	IStrategoTerm tmpterm_35 = null;
	TermReference tmpterm_36 = new TermReference();
	TermReference tmpterm_37 = new TermReference();
	TermReference tmpterm_38 = new TermReference();
	TermReference tmpterm_39 = new TermReference();
	TermReference tmpterm_40 = new TermReference();
	TermReference tmpterm_41 = new TermReference();
	TermReference tmpterm_42 = new TermReference();
	TermReference tmpterm_43 = new TermReference();
	TermReference tmpterm_44 = new TermReference();
	TermReference tmpterm_45 = new TermReference();
	TermReference tmpterm_46 = new TermReference();
	TermReference tmpterm_47 = new TermReference();
	TermReference tmpterm_48 = new TermReference();
	IStrategoTerm tmpterm_49 = null;
	IStrategoTerm tmpterm_50 = null;
	tmpterm_35 = term;
	// Requires an Att node with three children; every mismatch in this pattern fails the whole
	// strategy after popping its frame, with no failure report.
	if ( (term.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl) term).getConstructor() != editor_2._consAtt_3) ) {
		context.popOnFailure();
		return null;
	}
	// Child 0 must be a Name node; its single child is bound to tmpterm_38, which reaches the
	// fragment as u_462.
	IStrategoTerm tmpterm_51 = term.getSubterm(0);
	if ( (tmpterm_51.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl) tmpterm_51).getConstructor() != editor_2._consName_1) ) {
		context.popOnFailure();
		return null;
	}
	// tmpterm_38 was just created, so its value is null and the first branch binds; the else
	// branch is the check for an already bound variable, which must match.
	if ( (tmpterm_38.value == null) ) {
		tmpterm_38.value = tmpterm_51.getSubterm(0);
	} else if ( (tmpterm_38.value != tmpterm_51.getSubterm(0)) && !tmpterm_38.value.match(tmpterm_51.getSubterm(0)) ) {
		context.popOnFailure();
		return null;
	}
	// Child 1 must be a DeclType wrapping a Name, but neither inner value is bound; only the shape
	// is checked.
	IStrategoTerm tmpterm_52 = term.getSubterm(1);
	if ( (tmpterm_52.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl) tmpterm_52).getConstructor() != editor_2._consDeclType_1) ) {
		context.popOnFailure();
		return null;
	}
	IStrategoTerm tmpterm_53 = tmpterm_52.getSubterm(0);
	if ( (tmpterm_53.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl) tmpterm_53).getConstructor() != editor_2._consName_1) ) {
		context.popOnFailure();
		return null;
	}
	// Child 2 is bound whole to tmpterm_45, which the fragment receives as b_463.
	if ( (tmpterm_45.value == null) ) {
		tmpterm_45.value = term.getSubterm(2);
	} else if ( (tmpterm_45.value != term.getSubterm(2)) && !tmpterm_45.value.match(term.getSubterm(2)) ) {
		context.popOnFailure();
		return null;
	}
	tmpterm_49 = term;
	// is$Plural is a test only; on failure the strategy fails without any report, and on success
	// the attribute is restored and also saved in tmpterm_50.
	term = is$Plural_0_0.instance.invoke(context, term);
	if ( (term == null) ) {
		context.popOnFailure();
		return null;
	}
	term = tmpterm_49;
	tmpterm_50 = tmpterm_49;
	IStrategoTerm tmpterm_54 = term;
	IStrategoTerm tmpterm_55 = null;
	// Fresh, unbound cells that are only handed to the fragment, which can bind them during its
	// own matching.
	TermReference tmpterm_56 = new TermReference();
	TermReference tmpterm_57 = new TermReference();
	TermReference tmpterm_58 = new TermReference();
	TermReference tmpterm_59 = new TermReference();
	TermReference tmpterm_60 = new TermReference();
	TermReference tmpterm_61 = new TermReference();
	TermReference tmpterm_62 = new TermReference();
	TermReference tmpterm_63 = new TermReference();
	TermReference tmpterm_64 = new TermReference();
	TermReference tmpterm_65 = new TermReference();
	TermReference tmpterm_66 = new TermReference();
	TermReference tmpterm_67 = new TermReference();
	TermReference tmpterm_68 = new TermReference();
	TermReference tmpterm_69 = new TermReference();
	TermReference tmpterm_70 = new TermReference();
	TermReference tmpterm_71 = new TermReference();
	TermReference tmpterm_72 = new TermReference();
	TermReference tmpterm_73 = new TermReference();
	TermReference tmpterm_74 = new TermReference();
	TermReference tmpterm_75 = new TermReference();
	TermReference tmpterm_76 = new TermReference();
	TermReference tmpterm_77 = new TermReference();
	TermReference tmpterm_78 = new TermReference();
	TermReference tmpterm_79 = new TermReference();
	TermReference tmpterm_80 = new TermReference();
	TermReference tmpterm_81 = new TermReference();
	TermReference tmpterm_82 = new TermReference();
	TermReference tmpterm_83 = new TermReference();
	TermReference tmpterm_84 = new TermReference();
	TermReference tmpterm_85 = new TermReference();
	TermReference tmpterm_86 = new TermReference();
	TermReference tmpterm_87 = new TermReference();
	TermReference tmpterm_88 = new TermReference();
	TermReference tmpterm_89 = new TermReference();
	TermReference tmpterm_90 = new TermReference();
	TermReference tmpterm_91 = new TermReference();
	TermReference tmpterm_92 = new TermReference();
	TermReference tmpterm_93 = new TermReference();
	TermReference tmpterm_94 = new TermReference();
	TermReference tmpterm_95 = new TermReference();
	TermReference tmpterm_96 = new TermReference();
	TermReference tmpterm_97 = new TermReference();
	TermReference tmpterm_98 = new TermReference();
	TermReference tmpterm_99 = new TermReference();
	TermReference tmpterm_100 = new TermReference();
	TermReference tmpterm_101 = new TermReference();
	TermReference tmpterm_102 = new TermReference();
	TermReference tmpterm_103 = new TermReference();
	TermReference tmpterm_104 = new TermReference();
	TermReference tmpterm_105 = new TermReference();
	TermReference tmpterm_106 = new TermReference();
	TermReference tmpterm_107 = new TermReference();
	TermReference tmpterm_108 = new TermReference();
	TermReference tmpterm_109 = new TermReference();
	TermReference tmpterm_110 = new TermReference();
	TermReference tmpterm_111 = new TermReference();
	TermReference tmpterm_112 = new TermReference();
	TermReference tmpterm_113 = new TermReference();
	TermReference tmpterm_114 = new TermReference();
	TermReference tmpterm_115 = new TermReference();
	TermReference tmpterm_116 = new TermReference();
	TermReference tmpterm_117 = new TermReference();
	TermReference tmpterm_118 = new TermReference();
	TermReference tmpterm_119 = new TermReference();
	// table$Name receives the attribute together with both environments; its result is bound to
	// tmpterm_40, passed on as w_462. Any failure from here up to the fragment leaves l4$ and
	// reaches the failure report.
	term = table$Name_0_2.instance.invoke(context, tmpterm_35, env, typeEnv);
	l3$:{
		l4$:{
			if ( (term != null) ) {
				if ( (tmpterm_40.value == null) ) {
					tmpterm_40.value = term;
				} else if ( (tmpterm_40.value != term) && !tmpterm_40.value.match(term) ) {
					break l4$;
				}
				// type$Name is applied to typeEnv only as a condition; its result is overwritten
				// by the next call.
				term = type$Name_0_0.instance.invoke(context, typeEnv);
				if ( (term != null) ) {
					tmpterm_55 = tmpterm_35;
					// The const418 annotation value is bound to tmpterm_36, which the fragment
					// receives as s_462.
					term = get$Att$Ann$Value_0_1.instance.invoke(context, tmpterm_55, editor_2.const418);
					if ( (term != null) ) {
						if ( (tmpterm_36.value == null) ) {
							tmpterm_36.value = term;
						} else if ( (tmpterm_36.value != term) && !tmpterm_36.value.match(term) ) {
							break l4$;
						}
						// connection$Table$Col$Names must return exactly a pair; its first element
						// is bound to tmpterm_42 (y_462) and its second to tmpterm_41 (x_462), and
						// any other result goes to the failure report.
						term = connection$Table$Col$Names_0_2.instance.invoke(context, tmpterm_35, env, typeEnv);
						if ( (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) ) {
							if ( (tmpterm_42.value == null) ) {
								tmpterm_42.value = term.getSubterm(0);
							} else if ( (tmpterm_42.value != term.getSubterm(0)) && !tmpterm_42.value.match(term.getSubterm(0)) ) {
								break l4$;
							}
							if ( (tmpterm_41.value == null) ) {
								tmpterm_41.value = term.getSubterm(1);
							} else if ( (tmpterm_41.value != term.getSubterm(1)) && !tmpterm_41.value.match(term.getSubterm(1)) ) {
								break l4$;
							}
							term = tmpterm_35;
							// tmpterm_120 keeps the attribute for the fallback att$Type call
							// below.
							IStrategoTerm tmpterm_120 = term;
							IStrategoTerm tmpterm_121 = null;
							IStrategoTerm tmpterm_122 = null;
							IStrategoTerm tmpterm_123 = null;
							IStrategoTerm tmpterm_124 = null;
							tmpterm_121 = term;
							// Looks up the const397 annotation; when present it is converted to a
							// string, rewritten and wrapped, and that result becomes the key
							// length value.
							term = get$Att$Ann$Value_0_1.instance.invoke(context, tmpterm_121, editor_2.const397);
							l5$:{
								// Falls back to the attribute type when no annotated value is usable
								l6$:{
									if ( (term != null) ) {
										IStrategoTerm tmpterm_125 = term;
										// Same four-step string conversion as the singular branch,
										// but here a failed report only leaves l6$, so the
										// fallback below still runs.
										term = concat_strings_0_0.instance.invoke(context, term);
										if ( (term == null) ) {
											term = tmpterm_125;
											IStrategoTerm tmpterm_126 = term;
											term = is_string_0_0.instance.invoke(context, term);
											if ( (term == null) ) {
												term = tmpterm_126;
												IStrategoTerm tmpterm_127 = term;
												term = int_to_string_0_0.instance.invoke(context, term);
												if ( (term == null) ) {
													term = tmpterm_127;
													IStrategoTerm tmpterm_128 = term;
													term = real_to_string_0_0.instance.invoke(context, term);
													if ( (term == null) ) {
														term = tmpterm_128;
														// ReportFailure
														IStrategoTerm tmpterm_129 = null;
														IStrategoTerm tmpterm_130 = null;
														IStrategoTerm tmpterm_131 = null;
														tmpterm_129 = term;
														term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
														if ( (term == null || term.getTermType() != IStrategoTerm.LIST ||
															  ((IStrategoList)term).isEmpty()) ) 
														     break l6$;
														tmpterm_130 = ((IStrategoList)term).tail();
														tmpterm_131 = tmpterm_130;
														term = report_failure_0_2.instance.invoke(context, tmpterm_131, editor_2.const381, tmpterm_129);
														if ( (term == null) )  break l6$;
														// EndReportFailure
													}
												}
											}
										}
										tmpterm_123 = term;
										tmpterm_122 = editor_2.const6;
										tmpterm_124 = tmpterm_123;
										// const6 is replaced by const390 here, as for the singular
										// column name.
										term = string_replace_0_2.instance.invoke(context, tmpterm_124, tmpterm_122, editor_2.const390);
										if ( (term != null) ) {
											// Build
											term = termFactory.makeListCons(
												editor_2.const85, 
												termFactory.makeListCons(
													term, (IStrategoList)editor_2.constCons23
												)
											);
											// Concatenates const85 followed by the rewritten
											// value, with the constant list constCons23 as the
											// remaining elements, into one string with empty
											// annotations, then skips the fallback.
											term = concat_strings_0_0.instance.invoke(context, term);
											if ( (term != null) ) {
												term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
												// EndBuild
												break l5$;
											}
										}
									}
								}
								// Fallback when the annotation is missing or its conversion or
								// wrapping fails: the attribute's type is passed to
								// suitable$Key$Length$Braced, and failure of either call goes to
								// the failure report.
								term = att$Type_0_0.instance.invoke(context, tmpterm_120);
								if ( (term == null) ) {
									break l4$;
								}
								term = suitable$Key$Length$Braced_0_0.instance.invoke(context, term);
								if ( (term == null) ) {
									break l4$;
								}
							}
							// Either the annotated value or the fallback key length is bound to
							// tmpterm_39, which the fragment receives as v_462.
							if ( (tmpterm_39.value == null) ) {
								tmpterm_39.value = term;
							} else if ( (tmpterm_39.value != term) && !tmpterm_39.value.match(term) ) {
								break l4$;
							}
							// Fragment
							m3$Component2schema_0_2_fragment_0 strat0 = new m3$Component2schema_0_2_fragment_0();
							strat0.s_462 = tmpterm_36;
							strat0.t_462 = tmpterm_37;
							strat0.u_462 = tmpterm_38;
							strat0.v_466 = tmpterm_62;
							strat0.w_466 = tmpterm_63;
							strat0.t_466 = tmpterm_60;
							strat0.u_466 = tmpterm_61;
							strat0.n_471 = tmpterm_59;
							strat0.d_467 = tmpterm_68;
							strat0.e_467 = tmpterm_69;
							strat0.b_467 = tmpterm_66;
							strat0.c_467 = tmpterm_67;
							strat0.o_471 = tmpterm_65;
							strat0.v_462 = tmpterm_39;
							strat0.l_467 = tmpterm_74;
							strat0.m_467 = tmpterm_75;
							strat0.j_467 = tmpterm_72;
							strat0.k_467 = tmpterm_73;
							strat0.p_471 = tmpterm_71;
							strat0.k_471 = tmpterm_58;
							strat0.l_471 = tmpterm_64;
							strat0.m_471 = tmpterm_70;
							strat0.j_471 = tmpterm_57;
							strat0.i_471 = tmpterm_56;
							strat0.w_462 = tmpterm_40;
							strat0.t_467 = tmpterm_82;
							strat0.u_467 = tmpterm_83;
							strat0.r_467 = tmpterm_80;
							strat0.s_467 = tmpterm_81;
							strat0.z_471 = tmpterm_79;
							strat0.b_468 = tmpterm_88;
							strat0.c_468 = tmpterm_89;
							strat0.z_467 = tmpterm_86;
							strat0.a_468 = tmpterm_87;
							strat0.a_472 = tmpterm_85;
							strat0.x_462 = tmpterm_41;
							strat0.j_468 = tmpterm_94;
							strat0.k_468 = tmpterm_95;
							strat0.h_468 = tmpterm_92;
							strat0.i_468 = tmpterm_93;
							strat0.b_472 = tmpterm_91;
							strat0.y_462 = tmpterm_42;
							strat0.t_468 = tmpterm_100;
							strat0.u_468 = tmpterm_101;
							strat0.r_468 = tmpterm_98;
							strat0.s_468 = tmpterm_99;
							strat0.c_472 = tmpterm_97;
							strat0.z_462 = tmpterm_43;
							strat0.b_469 = tmpterm_106;
							strat0.c_469 = tmpterm_107;
							strat0.z_468 = tmpterm_104;
							strat0.a_469 = tmpterm_105;
							strat0.d_472 = tmpterm_103;
							strat0.a_463 = tmpterm_44;
							strat0.j_469 = tmpterm_112;
							strat0.k_469 = tmpterm_113;
							strat0.h_469 = tmpterm_110;
							strat0.i_469 = tmpterm_111;
							strat0.e_472 = tmpterm_109;
							strat0.b_463 = tmpterm_45;
							strat0.c_463 = tmpterm_46;
							strat0.d_463 = tmpterm_47;
							strat0.u_469 = tmpterm_118;
							strat0.v_469 = tmpterm_119;
							strat0.s_469 = tmpterm_116;
							strat0.t_469 = tmpterm_117;
							strat0.f_472 = tmpterm_115;
							strat0.s_471 = tmpterm_78;
							strat0.t_471 = tmpterm_84;
							strat0.u_471 = tmpterm_90;
							strat0.v_471 = tmpterm_96;
							strat0.w_471 = tmpterm_102;
							strat0.x_471 = tmpterm_108;
							strat0.y_471 = tmpterm_114;
							strat0.r_471 = tmpterm_77;
							strat0.q_471 = tmpterm_76;
							strat0.e_463 = tmpterm_48;
							// The fragment is applied to the key length value bound just above,
							// not to the attribute.
							term = strat0.invoke(context, term);
							// Success leaves l3$ and skips the failure report; the fragment's
							// outcome is used only through the cells it bound.
							if ( (term != null) ) {
								break l3$;
							}
							// EndFragment
						}
					}
				}
			}
		}
		// ReportFailure
		term = tmpterm_54;
		// Reached when any step in l4$ fails: the attribute and the full frame list go to
		// report_with_failure with const378, and a null from the frame lookup or the report fails
		// this strategy.
		IStrategoTerm tmpterm_132 = null;
		IStrategoTerm tmpterm_133 = null;
		IStrategoTerm tmpterm_134 = null;
		tmpterm_132 = term;
		term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
		if ( (term == null) ) {
			context.popOnFailure();
			return null;
		}
		tmpterm_133 = term;
		tmpterm_134 = tmpterm_132;
		term = report_with_failure_0_2.instance.invoke(context, tmpterm_134, editor_2.const378, tmpterm_133);
		if ( (term == null) ) {
			context.popOnFailure();
			return null;
		}
		// EndReportFailure
	}
	term = tmpterm_50;
	// tmpterm_48 (e_463) is handed only to the fragment; when failure happened before the fragment
	// was created it was never handed out, so the strategy fails here even if the report call
	// returned a term.
	if ( (tmpterm_48.value == null) ) {
		context.popOnFailure();
		return null;
	}
	// Build
	term = termFactory.makeTuple(
		editor_2.const2, 
		termFactory.makeListCons(
			tmpterm_48.value, (IStrategoList)editor_2.constNil0
		)
	);
	// EndBuild
	context.popOnSuccess();
	// Returns a pair of const2 and a one-element list holding the fragment's e_463 binding, unlike
	// the singular branch, which pairs a string with the empty list.
	return term;
  }

}
