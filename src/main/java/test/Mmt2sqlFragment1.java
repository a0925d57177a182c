/*
 * Builds text output from transformation terms by matching on the constructor of the input term,
 * and returns null to signal that no rule applied. For a Transformation whose feature is
 * PushFeature(Name(...)), a chain of lookups against the term held in z_690 gathers table, schema
 * and column names. Nine of those values are converted to strings, each run through
 * string_replace, and spliced between fixed string constants. A non-empty TransformationList
 * translates its head with the current z_690 value, then hands the tail to mmt2sql_0_1 together
 * with the result of transform_0_1 on the head, so each element sees the state left by the
 * elements before it. An empty list and Identity both yield const6, and any other input yields
 * null.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * A strategy whose invoke tries its constructor cases in order and returns null when none of them
 * produces a result, which callers read as failure.
 */
final class mmt2sql_0_1_fragment_1 extends Strategy
{ 
  /**
   * Holds the term argument that every lookup in the Transformation case receives as z_690.value;
   * this class only reads it, and the Transformation case fails outright when its value is null.
   */
  TermReference z_690;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    // Kept so that every failed case can restore the input before the next constructor test,
    // because the cases overwrite term as they go.
    IStrategoTerm originalTerm = term;
    // Lists, strings and other non-application terms get a null constructor, match none of the
    // cases, and reach the final null return.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;

    // Transformation(source, PushFeature(Name(featureName)), _)
    if (cons == acodaTest._consTransformation_3) {
      // All of these start as null, and the later null checks on tableName, tableSchema and the
      // other values rely on that to tell whether the lookup step assigned them.
      IStrategoTerm source = null;
      IStrategoTerm featureName = null;
      IStrategoTerm columnName = null;
      IStrategoTerm attribute = null;
      IStrategoTerm tableName = null;
      IStrategoTerm grandParentLocation = null;
      IStrategoTerm parentTableName = null;
      IStrategoTerm parentTypeName = null;
      IStrategoTerm sourceTypeColumn = null;
      IStrategoTerm attributeType = null;
      IStrategoTerm tableSchema = null;
      IStrategoTerm attributeTypeName = null;
      IStrategoTerm location = null;
      IStrategoTerm sourceColumn = null;
      IStrategoTerm transformationTerm = null;
      IStrategoTerm whereTerm = null;
      IStrategoTerm part1Text = null;
      IStrategoTerm savedTerm1 = null;
      IStrategoTerm part1Pattern = null;
      IStrategoTerm part1String = null;
      IStrategoTerm part1ReplaceIn = null;
      IStrategoTerm part2Text = null;
      IStrategoTerm savedTerm2 = null;
      IStrategoTerm part2Pattern = null;
      IStrategoTerm part2String = null;
      IStrategoTerm part2ReplaceIn = null;
      IStrategoTerm part3Text = null;
      IStrategoTerm savedTerm3 = null;
      IStrategoTerm part3Pattern = null;
      IStrategoTerm part3String = null;
      IStrategoTerm part3ReplaceIn = null;
      IStrategoTerm part4Text = null;
      IStrategoTerm savedTerm4 = null;
      IStrategoTerm part4Pattern = null;
      IStrategoTerm part4String = null;
      IStrategoTerm part4ReplaceIn = null;
      IStrategoTerm part5Text = null;
      IStrategoTerm savedTerm5 = null;
      IStrategoTerm part5Pattern = null;
      IStrategoTerm part5String = null;
      IStrategoTerm part5ReplaceIn = null;
      IStrategoTerm part6Text = null;
      IStrategoTerm savedTerm6 = null;
      IStrategoTerm part6Pattern = null;
      IStrategoTerm part6String = null;
      IStrategoTerm part6ReplaceIn = null;
      IStrategoTerm part7Text = null;
      IStrategoTerm savedTerm7 = null;
      IStrategoTerm part7Pattern = null;
      IStrategoTerm part7String = null;
      IStrategoTerm part7ReplaceIn = null;
      IStrategoTerm part8Text = null;
      IStrategoTerm savedTerm8 = null;
      IStrategoTerm part8Pattern = null;
      IStrategoTerm part8String = null;
      IStrategoTerm part8ReplaceIn = null;
      IStrategoTerm part9Pattern = null;
      IStrategoTerm part9String = null;
      IStrategoTerm part9ReplaceIn = null;
      // The third child of Transformation is never read; only the source and the feature take part
      // in the translation.
      source = term.getSubterm(0);
      // The feature must be PushFeature wrapping Name; any other feature shape skips straight to
      // the reset at the end of this case.
      IStrategoTerm feature = term.getSubterm(1);
      l1: {
        if (feature.getTermType() == IStrategoTerm.APPL
            && acodaTest._consPushFeature_1 == ((IStrategoAppl) feature).getConstructor()) {
          IStrategoTerm featureNameTerm = feature.getSubterm(0);
          if (featureNameTerm.getTermType() == IStrategoTerm.APPL && acodaTest._consName_1 == ((IStrategoAppl) featureNameTerm).getConstructor()) {
            // The feature name is used only to look up the attribute on the grandparent location.
            featureName = featureNameTerm.getSubterm(0);
            // Kept so the current term can be restored after the lookups, which mirrors the
            // Stratego current-term rule and does not affect the text that is built.
            transformationTerm = term;
            // With no term argument the whole Transformation case fails, since every lookup below
            // needs z_690.value.
            if (z_690.value != null) {
              // The location of source inside the z_690 term; it is the annotation later attached
              // to each SourceTypeName term.
              term = get$Location_0_1.instance.invoke(context, z_690.value, source);
              if (term != null) {
                location = term;
                // is$Singular works only as a guard: its result is thrown away and term is set
                // back to the transformation on the next line.
                term = is$Singular_0_0.instance.invoke(context, term);
                if (term != null) {
                  term = transformationTerm;
                  whereTerm = transformationTerm;
                  // The report path below restarts from this term when any lookup in the chain
                  // returns null.
                  IStrategoTerm whereStart = term;
                  IStrategoTerm locationForSourceType = null;
                  IStrategoTerm locationForComponent = null;
                  IStrategoTerm locationForSourceColumn = null;
                  // Look up the names used in the generated statement
                  l2: {
                    if (z_690.value != null) {
                      // The grandparent location supplies both the owning type name and the
                      // attribute lookup, so the three steps below all depend on it.
                      term = get$Grand$Parent$Location_0_1.instance.invoke(context, z_690.value, source);
                      if (term != null) {
                        grandParentLocation = term;
                        // parentTypeName is used only to build the SourceTypeName term whose
                        // column name becomes sourceTypeColumn.
                        term = type$Name_0_0.instance.invoke(context, term);
                        if (term != null) {
                          parentTypeName = term;
                          // Finds the attribute with the pushed feature's name on the grandparent;
                          // a missing attribute ends the chain and goes to the report.
                          term = get$Att_0_1.instance.invoke(context, grandParentLocation, featureName);
                          if (term != null) {
                            attribute = term;
                            // col$Name gets the attribute as its input term and z_690.value as its
                            // argument, the same argument order used by every col$Name and
                            // table$Name call here.
                            term = col$Name_0_1.instance.invoke(context, term, z_690.value);
                            if (term != null) {
                              columnName = term;
                              // The attribute type is unwrapped twice with get_first_child, and
                              // only that innermost child is kept as attributeTypeName.
                              term = att$Type_0_0.instance.invoke(context, attribute);
                              if (term != null) {
                                term = get_first_child_0_0.instance.invoke(context, term);
                                if (term != null) {
                                  term = get_first_child_0_0.instance.invoke(context, term);
                                  if (term != null) {
                                    attributeTypeName = term;
                                    if (z_690.value != null) {
                                      // Resolves the type name back to a type definition inside
                                      // the z_690 term, which table$Name and m3$Component2schema
                                      // both need.
                                      term = get$Type_0_1.instance.invoke(context, z_690.value, attributeTypeName);
                                      if (term != null) {
                                        attributeType = term;
                                        // tableName belongs to the attribute's type and is later
                                        // spliced into the output twice, as the first and the
                                        // fourth value.
                                        term = table$Name_0_1.instance.invoke(context, term, z_690.value);
                                        if (term != null) {
                                          tableName = term;
                                          // parentTableName comes from the grandparent location,
                                          // not from the attribute's type.
                                          term = table$Name_0_1.instance.invoke(context, grandParentLocation, z_690.value);
                                          if (term != null) {
                                            parentTableName = term;
                                            locationForSourceType = location;
                                            // The SourceTypeName term is rebuilt three times
                                            // rather than shared, and each copy is annotated with
                                            // location before it is passed on.
                                            term = termFactory.makeAppl(acodaTest._consSourceTypeName_1, new IStrategoTerm[]{parentTypeName});
                                            term = add$Annotation_0_1.instance.invoke(context, locationForSourceType, term);
                                            if (term != null) {
                                              // sourceTypeColumn is the column name derived from
                                              // the parent's type name; it fills the sixth, eighth
                                              // and ninth values of the output.
                                              term = col$Name_0_1.instance.invoke(context, term, z_690.value);
                                              if (term != null) {
                                                sourceTypeColumn = term;
                                                locationForComponent = location;
                                                term = termFactory.makeAppl(acodaTest._consSourceTypeName_1, new IStrategoTerm[]{attributeTypeName});
                                                // This copy wraps the attribute's type name instead
                                                // of the parent's, which is what separates
                                                // tableSchema and sourceColumn from
                                                // sourceTypeColumn.
                                                term = add$Annotation_0_1.instance.invoke(context, locationForComponent, term);
                                                if (term != null) {
                                                  // m3$Component2schema receives the z_690 term and
                                                  // the resolved attributeType as arguments, and fst
                                                  // keeps only the first element of its result as
                                                  // tableSchema.
                                                  term = m3$Component2schema_0_2.instance.invoke(context, term, z_690.value, attributeType);
                                                  if (term != null) {
                                                    term = fst_0_0.instance.invoke(context, term);
                                                    if (term != null) {
                                                      tableSchema = term;
                                                      locationForSourceColumn = location;
                                                      term = termFactory.makeAppl(acodaTest._consSourceTypeName_1, new IStrategoTerm[]{attributeTypeName});
                                                      // A third annotated SourceTypeName for the
                                                      // attribute's type name yields sourceColumn, the
                                                      // last value the chain assigns.
                                                      term = add$Annotation_0_1.instance.invoke(context, locationForSourceColumn, term);
                                                      if (term != null) {
                                                        term = col$Name_0_1.instance.invoke(context, term, z_690.value);
                                                        if (term != null) {
                                                          sourceColumn = term;
                                                          // Reaching here means every lookup succeeded, so the
                                                          // failure report below is skipped.
                                                          break l2;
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
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                    // The lookup failed: report it with the current stack trace
                    term = whereStart;
                    IStrategoTerm whereFailed = null;
                    IStrategoTerm whereFrames = null;
                    IStrategoTerm whereReportTerm = null;
                    // The failure report always starts from the transformation term saved before
                    // the lookups, not from the step that failed.
                    whereFailed = term;
                    // Asks the runtime for the names of all active stack frames so the report can
                    // show where the translation stopped.
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null) {
                      // Without frame names the Transformation case is abandoned and falls back to
                      // the reset at its end.
                      break l1;
                    }
                    whereFrames = term;
                    whereReportTerm = whereFailed;
                    // Reports the transformation with const12 as the message and the full frame
                    // list. If this returns a term, control continues, but sourceColumn is set
                    // only by the last lookup, so after any failure it is still null and the
                    // fifth-part guard ends the case.
                    term = report_with_failure_0_2.instance.invoke(context, whereReportTerm, acodaTest.const12, whereFrames);
                    if (term == null) {
                      break l1;
                    }
                  }
                  // Restores the transformation as current term before the nine conversions; each
                  // part saves and restores it the same way.
                  term = whereTerm;
                  savedTerm1 = term;
                  // Part one: tableName. A null means the lookup never assigned it, and the case
                  // falls through to the reset.
                  if (tableName != null) {
                    // Convert the value to a string, reporting a failure if that is impossible
                    term = tableName;
                    IStrategoTerm part1ConcatIn = term;
                    // Tries the conversions in order: concat_strings joins a list of strings, so a
                    // list ["a","b"] gives "ab"; a plain string fails here and passes is_string
                    // unchanged.
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term == null) {
                      term = part1ConcatIn;
                      IStrategoTerm part1IsStringIn = term;
                      term = is_string_0_0.instance.invoke(context, term);
                      if (term == null) {
                        term = part1IsStringIn;
                        IStrategoTerm part1IntIn = term;
                        // An integer term such as 3 fails the first two tests and becomes the
                        // string "3" here; real_to_string below is the last fallback.
                        term = int_to_string_0_0.instance.invoke(context, term);
                        if (term == null) {
                          term = part1IntIn;
                          IStrategoTerm part1RealIn = term;
                          term = real_to_string_0_0.instance.invoke(context, term);
                          if (term == null) {
                            term = part1RealIn;
                            // Reached only when the value is no list of strings, string, integer
                            // or real; the failure is reported instead of converted.
                            IStrategoTerm part1Failed = null;
                            IStrategoTerm part1Callers = null;
                            IStrategoTerm part1ReportCallers = null;
                            part1Failed = term;
                            // Same frame-name primitive as in the lookup report, but here the list
                            // is checked before its tail is taken.
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            // An empty or non-list frame result would make tail() unusable, so the
                            // case is abandoned instead.
                            if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                              break l1;
                            }
                            // Drops the first frame name and passes the remaining callers to the
                            // report.
                            part1Callers = ((IStrategoList) term).tail();
                            part1ReportCallers = part1Callers;
                            // report_failure gets the callers, const13 and the offending term; if
                            // it returns a term, that term stands in as the converted string
                            // below.
                            term = report_failure_0_2.instance.invoke(context, part1ReportCallers, acodaTest.const13, part1Failed);
                            if (term == null) {
                              break l1;
                            }
                          }
                        }
                      }
                    }
                    part1String = term;
                    // Every part uses const14 as the search pattern; only the replacement constant
                    // changes from part to part.
                    part1Pattern = acodaTest.const14;
                    part1ReplaceIn = part1String;
                    // Part one replaces const14 with const24 in the table name; part eight uses
                    // the same replacement on sourceTypeColumn.
                    term = string_replace_0_2.instance.invoke(context, part1ReplaceIn, part1Pattern, acodaTest.const24);
                    if (term != null) {
                      // part1Text follows const111 in the final list.
                      part1Text = term;
                      // Restores the transformation term and saves it again for part two, the same
                      // handoff that every later part repeats.
                      term = savedTerm1;
                      savedTerm2 = savedTerm1;
                      // Part two: tableSchema, the first element of the m3$Component2schema
                      // result, converted with the same four-step fallback as part one.
                      if (tableSchema != null) {
                        term = tableSchema;
                        IStrategoTerm part2ConcatIn = term;
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if (term == null) {
                          term = part2ConcatIn;
                          IStrategoTerm part2IsStringIn = term;
                          term = is_string_0_0.instance.invoke(context, term);
                          if (term == null) {
                            term = part2IsStringIn;
                            IStrategoTerm part2IntIn = term;
                            term = int_to_string_0_0.instance.invoke(context, term);
                            if (term == null) {
                              term = part2IntIn;
                              IStrategoTerm part2RealIn = term;
                              term = real_to_string_0_0.instance.invoke(context, term);
                              if (term == null) {
                                term = part2RealIn;
                                IStrategoTerm part2Failed = null;
                                IStrategoTerm part2Callers = null;
                                IStrategoTerm part2ReportCallers = null;
                                part2Failed = term;
                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                                  break l1;
                                }
                                part2Callers = ((IStrategoList) term).tail();
                                part2ReportCallers = part2Callers;
                                // Any report_failure result that is a term is used as the
                                // converted schema text; a null ends the whole case.
                                term = report_failure_0_2.instance.invoke(context, part2ReportCallers, acodaTest.const13, part2Failed);
                                if (term == null) {
                                  break l1;
                                }
                              }
                            }
                          }
                        }
                        part2String = term;
                        part2Pattern = acodaTest.const14;
                        part2ReplaceIn = part2String;
                        // The schema text gets const67 as its replacement for const14 and then
                        // sits between const99 and const110 in the output.
                        term = string_replace_0_2.instance.invoke(context, part2ReplaceIn, part2Pattern, acodaTest.const67);
                        if (term != null) {
                          part2Text = term;
                          term = savedTerm2;
                          savedTerm3 = savedTerm2;
                          // Part three: parentTableName, taken from the grandparent location
                          // rather than from the attribute's type.
                          if (parentTableName != null) {
                            term = parentTableName;
                            IStrategoTerm part3ConcatIn = term;
                            term = concat_strings_0_0.instance.invoke(context, term);
                            if (term == null) {
                              term = part3ConcatIn;
                              IStrategoTerm part3IsStringIn = term;
                              term = is_string_0_0.instance.invoke(context, term);
                              if (term == null) {
                                term = part3IsStringIn;
                                IStrategoTerm part3IntIn = term;
                                term = int_to_string_0_0.instance.invoke(context, term);
                                if (term == null) {
                                  term = part3IntIn;
                                  IStrategoTerm part3RealIn = term;
                                  term = real_to_string_0_0.instance.invoke(context, term);
                                  if (term == null) {
                                    term = part3RealIn;
                                    IStrategoTerm part3Failed = null;
                                    IStrategoTerm part3Callers = null;
                                    IStrategoTerm part3ReportCallers = null;
                                    part3Failed = term;
                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                    if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                                      break l1;
                                    }
                                    part3Callers = ((IStrategoList) term).tail();
                                    part3ReportCallers = part3Callers;
                                    term = report_failure_0_2.instance.invoke(context, part3ReportCallers, acodaTest.const13, part3Failed);
                                    if (term == null) {
                                      break l1;
                                    }
                                  }
                                }
                              }
                            }
                            part3String = term;
                            part3Pattern = acodaTest.const14;
                            part3ReplaceIn = part3String;
                            // The parent table text gets const26 as its replacement and is placed
                            // between const110 and const77.
                            term = string_replace_0_2.instance.invoke(context, part3ReplaceIn, part3Pattern, acodaTest.const26);
                            if (term != null) {
                              part3Text = term;
                              term = savedTerm3;
                              savedTerm4 = savedTerm3;
                              // Part four converts tableName a second time instead of reusing the
                              // first result, because it needs a different replacement.
                              if (tableName != null) {
                                term = tableName;
                                IStrategoTerm part4ConcatIn = term;
                                term = concat_strings_0_0.instance.invoke(context, term);
                                if (term == null) {
                                  term = part4ConcatIn;
                                  IStrategoTerm part4IsStringIn = term;
                                  term = is_string_0_0.instance.invoke(context, term);
                                  if (term == null) {
                                    term = part4IsStringIn;
                                    IStrategoTerm part4IntIn = term;
                                    term = int_to_string_0_0.instance.invoke(context, term);
                                    if (term == null) {
                                      term = part4IntIn;
                                      IStrategoTerm part4RealIn = term;
                                      term = real_to_string_0_0.instance.invoke(context, term);
                                      if (term == null) {
                                        term = part4RealIn;
                                        IStrategoTerm part4Failed = null;
                                        IStrategoTerm part4Callers = null;
                                        IStrategoTerm part4ReportCallers = null;
                                        part4Failed = term;
                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                        if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                                          break l1;
                                        }
                                        part4Callers = ((IStrategoList) term).tail();
                                        part4ReportCallers = part4Callers;
                                        term = report_failure_0_2.instance.invoke(context, part4ReportCallers, acodaTest.const13, part4Failed);
                                        if (term == null) {
                                          break l1;
                                        }
                                      }
                                    }
                                  }
                                }
                                part4String = term;
                                part4Pattern = acodaTest.const14;
                                part4ReplaceIn = part4String;
                                // With const35 as replacement here, the same table name can come
                                // out differently from part one, which used const24.
                                term = string_replace_0_2.instance.invoke(context, part4ReplaceIn, part4Pattern, acodaTest.const35);
                                if (term != null) {
                                  part4Text = term;
                                  term = savedTerm4;
                                  savedTerm5 = savedTerm4;
                                  // Part five: sourceColumn. Any failure in the lookup chain
                                  // leaves it null, so this guard ends the case on that path.
                                  if (sourceColumn != null) {
                                    term = sourceColumn;
                                    IStrategoTerm part5ConcatIn = term;
                                    term = concat_strings_0_0.instance.invoke(context, term);
                                    if (term == null) {
                                      term = part5ConcatIn;
                                      IStrategoTerm part5IsStringIn = term;
                                      term = is_string_0_0.instance.invoke(context, term);
                                      if (term == null) {
                                        term = part5IsStringIn;
                                        IStrategoTerm part5IntIn = term;
                                        term = int_to_string_0_0.instance.invoke(context, term);
                                        if (term == null) {
                                          term = part5IntIn;
                                          IStrategoTerm part5RealIn = term;
                                          term = real_to_string_0_0.instance.invoke(context, term);
                                          if (term == null) {
                                            term = part5RealIn;
                                            IStrategoTerm part5Failed = null;
                                            IStrategoTerm part5Callers = null;
                                            IStrategoTerm part5ReportCallers = null;
                                            part5Failed = term;
                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                            if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                                              break l1;
                                            }
                                            part5Callers = ((IStrategoList) term).tail();
                                            part5ReportCallers = part5Callers;
                                            term = report_failure_0_2.instance.invoke(context, part5ReportCallers, acodaTest.const13, part5Failed);
                                            if (term == null) {
                                              break l1;
                                            }
                                          }
                                        }
                                      }
                                    }
                                    part5String = term;
                                    part5Pattern = acodaTest.const14;
                                    part5ReplaceIn = part5String;
                                    // The source column text gets const16 as its replacement and
                                    // is placed between const109 and const108.
                                    term = string_replace_0_2.instance.invoke(context, part5ReplaceIn, part5Pattern, acodaTest.const16);
                                    if (term != null) {
                                      part5Text = term;
                                      term = savedTerm5;
                                      savedTerm6 = savedTerm5;
                                      // Part six: sourceTypeColumn, the column name derived from
                                      // the parent's type name.
                                      if (sourceTypeColumn != null) {
                                        term = sourceTypeColumn;
                                        IStrategoTerm part6ConcatIn = term;
                                        term = concat_strings_0_0.instance.invoke(context, term);
                                        if (term == null) {
                                          term = part6ConcatIn;
                                          IStrategoTerm part6IsStringIn = term;
                                          term = is_string_0_0.instance.invoke(context, term);
                                          if (term == null) {
                                            term = part6IsStringIn;
                                            IStrategoTerm part6IntIn = term;
                                            term = int_to_string_0_0.instance.invoke(context, term);
                                            if (term == null) {
                                              term = part6IntIn;
                                              IStrategoTerm part6RealIn = term;
                                              term = real_to_string_0_0.instance.invoke(context, term);
                                              if (term == null) {
                                                term = part6RealIn;
                                                IStrategoTerm part6Failed = null;
                                                IStrategoTerm part6Callers = null;
                                                IStrategoTerm part6ReportCallers = null;
                                                part6Failed = term;
                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                                                  break l1;
                                                }
                                                part6Callers = ((IStrategoList) term).tail();
                                                part6ReportCallers = part6Callers;
                                                term = report_failure_0_2.instance.invoke(context, part6ReportCallers, acodaTest.const13, part6Failed);
                                                if (term == null) {
                                                  break l1;
                                                }
                                              }
                                            }
                                          }
                                        }
                                        part6String = term;
                                        part6Pattern = acodaTest.const14;
                                        part6ReplaceIn = part6String;
                                        // The source type column text gets const68 as its
                                        // replacement and is placed between const108 and const107.
                                        term = string_replace_0_2.instance.invoke(context, part6ReplaceIn, part6Pattern, acodaTest.const68);
                                        if (term != null) {
                                          part6Text = term;
                                          term = savedTerm6;
                                          savedTerm7 = savedTerm6;
                                          // Part seven: columnName, the attribute's own column
                                          // name from col$Name.
                                          if (columnName != null) {
                                            term = columnName;
                                            IStrategoTerm part7ConcatIn = term;
                                            term = concat_strings_0_0.instance.invoke(context, term);
                                            if (term == null) {
                                              term = part7ConcatIn;
                                              IStrategoTerm part7IsStringIn = term;
                                              term = is_string_0_0.instance.invoke(context, term);
                                              if (term == null) {
                                                term = part7IsStringIn;
                                                IStrategoTerm part7IntIn = term;
                                                term = int_to_string_0_0.instance.invoke(context, term);
                                                if (term == null) {
                                                  term = part7IntIn;
                                                  IStrategoTerm part7RealIn = term;
                                                  term = real_to_string_0_0.instance.invoke(context, term);
                                                  if (term == null) {
                                                    term = part7RealIn;
                                                    IStrategoTerm part7Failed = null;
                                                    IStrategoTerm part7Callers = null;
                                                    IStrategoTerm part7ReportCallers = null;
                                                    part7Failed = term;
                                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                    if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                                                      break l1;
                                                    }
                                                    part7Callers = ((IStrategoList) term).tail();
                                                    part7ReportCallers = part7Callers;
                                                    term = report_failure_0_2.instance.invoke(context, part7ReportCallers, acodaTest.const13, part7Failed);
                                                    if (term == null) {
                                                      break l1;
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                            part7String = term;
                                            part7Pattern = acodaTest.const14;
                                            part7ReplaceIn = part7String;
                                            // The attribute column text gets const57 as its
                                            // replacement and is placed between const107 and
                                            // const106.
                                            term = string_replace_0_2.instance.invoke(context, part7ReplaceIn, part7Pattern, acodaTest.const57);
                                            if (term != null) {
                                              part7Text = term;
                                              term = savedTerm7;
                                              savedTerm8 = savedTerm7;
                                              // Part eight converts sourceTypeColumn again,
                                              // because the output places it three times with
                                              // three different replacements.
                                              if (sourceTypeColumn != null) {
                                                term = sourceTypeColumn;
                                                IStrategoTerm part8ConcatIn = term;
                                                term = concat_strings_0_0.instance.invoke(context, term);
                                                if (term == null) {
                                                  term = part8ConcatIn;
                                                  IStrategoTerm part8IsStringIn = term;
                                                  term = is_string_0_0.instance.invoke(context, term);
                                                  if (term == null) {
                                                    term = part8IsStringIn;
                                                    IStrategoTerm part8IntIn = term;
                                                    term = int_to_string_0_0.instance.invoke(context, term);
                                                    if (term == null) {
                                                      term = part8IntIn;
                                                      IStrategoTerm part8RealIn = term;
                                                      term = real_to_string_0_0.instance.invoke(context, term);
                                                      if (term == null) {
                                                        term = part8RealIn;
                                                        IStrategoTerm part8Failed = null;
                                                        IStrategoTerm part8Callers = null;
                                                        IStrategoTerm part8ReportCallers = null;
                                                        part8Failed = term;
                                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                        if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                                                          break l1;
                                                        }
                                                        part8Callers = ((IStrategoList) term).tail();
                                                        part8ReportCallers = part8Callers;
                                                        term = report_failure_0_2.instance.invoke(context, part8ReportCallers, acodaTest.const13, part8Failed);
                                                        if (term == null) {
                                                          break l1;
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                                part8String = term;
                                                part8Pattern = acodaTest.const14;
                                                part8ReplaceIn = part8String;
                                                // Uses const24 as its replacement, the same as part
                                                // one, and is placed between const106 and const105.
                                                term = string_replace_0_2.instance.invoke(context, part8ReplaceIn, part8Pattern, acodaTest.const24);
                                                if (term != null) {
                                                  part8Text = term;
                                                  term = savedTerm8;
                                                  // Part nine: a third conversion of sourceTypeColumn.
                                                  // Its result stays in term and goes straight into
                                                  // the list below instead of into a named variable.
                                                  if (sourceTypeColumn != null) {
                                                    term = sourceTypeColumn;
                                                    IStrategoTerm part9ConcatIn = term;
                                                    term = concat_strings_0_0.instance.invoke(context, term);
                                                    if (term == null) {
                                                      term = part9ConcatIn;
                                                      IStrategoTerm part9IsStringIn = term;
                                                      term = is_string_0_0.instance.invoke(context, term);
                                                      if (term == null) {
                                                        term = part9IsStringIn;
                                                        IStrategoTerm part9IntIn = term;
                                                        term = int_to_string_0_0.instance.invoke(context, term);
                                                        if (term == null) {
                                                          term = part9IntIn;
                                                          IStrategoTerm part9RealIn = term;
                                                          term = real_to_string_0_0.instance.invoke(context, term);
                                                          if (term == null) {
                                                            term = part9RealIn;
                                                            IStrategoTerm part9Failed = null;
                                                            IStrategoTerm part9Callers = null;
                                                            IStrategoTerm part9ReportCallers = null;
                                                            part9Failed = term;
                                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                            if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                                                              break l1;
                                                            }
                                                            part9Callers = ((IStrategoList) term).tail();
                                                            part9ReportCallers = part9Callers;
                                                            term = report_failure_0_2.instance.invoke(context, part9ReportCallers, acodaTest.const13, part9Failed);
                                                            if (term == null) {
                                                              break l1;
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                    part9String = term;
                                                    part9Pattern = acodaTest.const14;
                                                    part9ReplaceIn = part9String;
                                                    // The last replacement uses const90; a null result
                                                    // here ends the case without output.
                                                    term = string_replace_0_2.instance.invoke(context, part9ReplaceIn, part9Pattern, acodaTest.const90);
                                                    if (term != null) {
                                                      // Join the fixed fragments and the converted values into one string
                                                      term = termFactory.makeListCons(acodaTest.const111,
                                                          termFactory.makeListCons(part1Text,
                                                          termFactory.makeListCons(acodaTest.const99,
                                                          termFactory.makeListCons(part2Text,
                                                          termFactory.makeListCons(acodaTest.const110,
                                                          termFactory.makeListCons(part3Text,
                                                          termFactory.makeListCons(acodaTest.const77,
                                                          termFactory.makeListCons(part4Text,
                                                          termFactory.makeListCons(acodaTest.const109,
                                                          termFactory.makeListCons(part5Text,
                                                          termFactory.makeListCons(acodaTest.const108,
                                                          termFactory.makeListCons(part6Text,
                                                          termFactory.makeListCons(acodaTest.const107,
                                                          termFactory.makeListCons(part7Text,
                                                          termFactory.makeListCons(acodaTest.const106,
                                                          termFactory.makeListCons(part8Text,
                                                          termFactory.makeListCons(acodaTest.const105,
                                                          termFactory.makeListCons(term,
                                                          (IStrategoList) acodaTest.constCons10))))))))))))))))));
                                                      // Joins the eighteen strings and the elements of
                                                      // constCons10 into one string, in list order.
                                                      term = concat_strings_0_0.instance.invoke(context, term);
                                                      if (term != null) {
                                                        // The returned string carries constNil0 as its
                                                        // annotations, the same treatment as the list case's
                                                        // result.
                                                        term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, acodaTest.constNil0));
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
            }
          }
        }
      }
      // Any failed step lands here with the original Transformation, which none of the later cases
      // match, so the call ends in the final null return.
      term = originalTerm;
    }

    // An empty TransformationList yields const6
    if (cons == acodaTest._consTransformationList_1) {
      // Only an empty list is handled by this case; a non-empty list restores the term and goes to
      // the next case.
      IStrategoTerm transformations = term.getSubterm(0);
      if (transformations.getTermType() == IStrategoTerm.LIST && ((IStrategoList) transformations).isEmpty()) {
        // const6 is also the Identity result, and the recursive list case below uses it to end its
        // recursion.
        term = acodaTest.const6;
        return term;
      }
      // The next case tests the same constructor, so the untouched input has to be restored first.
      term = originalTerm;
    }

    // Non-empty TransformationList: translate the head, then the tail with the result of transforming the head
    if (cons == acodaTest._consTransformationList_1) {
      IStrategoTerm head = null;
      IStrategoTerm headSql = null;
      IStrategoTerm transformed = null;
      IStrategoTerm tail = null;
      IStrategoTerm tailSql = null;
      IStrategoTerm listTerm = null;
      IStrategoTerm headText = null;
      IStrategoTerm savedList = null;
      IStrategoTerm headPattern = null;
      IStrategoTerm headString = null;
      IStrategoTerm headReplaceIn = null;
      IStrategoTerm tailPattern = null;
      IStrategoTerm tailString = null;
      IStrategoTerm tailReplaceIn = null;
      IStrategoTerm transformationsList = term.getSubterm(0);
      l3: {
        // Splits the list into head and tail, for example [t1, t2, t3] into t1 and [t2, t3].
        if (transformationsList.getTermType() == IStrategoTerm.LIST && !((IStrategoList) transformationsList).isEmpty()) {
          head = ((IStrategoList) transformationsList).head();
          tail = ((IStrategoList) transformationsList).tail();
          // listTerm is restored as current term after the recursive calls, which does not affect
          // the output.
          listTerm = term;
          IStrategoTerm attemptStart = term;
          // transform_0_1 gets z_690.value without a null check, unlike the Transformation case,
          // and its result becomes the argument for translating the tail.
          term = transform_0_1.instance.invoke(context, head, z_690.value);
          l4: {
            if (term != null) {
              transformed = term;
              // Translates the head with the current argument, not the transformed one, so for
              // [t1, t2, t3] t1 sees the value v0, t2 sees transform(t1, v0) and t3 sees the value
              // after t2.
              term = mmt2sql_0_1.instance.invoke(context, head, z_690.value);
              if (term != null) {
                headSql = term;
                // debug takes lifted80 as its argument; only its non-null result matters, because
                // headSql was already captured.
                term = debug_1_0.instance.invoke(context, term, lifted80.instance);
                if (term != null) {
                  // The tail is wrapped in a new TransformationList so the recursive call hits one
                  // of the two list cases; an empty tail yields const6.
                  term = termFactory.makeAppl(acodaTest._consTransformationList_1, new IStrategoTerm[]{tail});
                  term = mmt2sql_0_1.instance.invoke(context, term, transformed);
                  if (term != null) {
                    tailSql = term;
                    // tailSql is stored before debug runs, so a failure in this debug call still
                    // leaves both results assigned for the code after the report.
                    term = debug_1_0.instance.invoke(context, term, lifted81.instance);
                    if (term != null) {
                      break l4;
                    }
                  }
                }
              }
            }
            // The translation failed: report it with the current stack trace
            term = attemptStart;
            IStrategoTerm failedTerm = null;
            IStrategoTerm frameNames = null;
            IStrategoTerm reportTerm = null;
            // The report covers the whole TransformationList term saved before the recursion, not
            // the head or tail that failed.
            failedTerm = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null) {
              break l3;
            }
            frameNames = term;
            reportTerm = failedTerm;
            // Reports with const12 and the frame names; a null result abandons the list case,
            // while a term continues to the conversions, which skip on any result left null.
            term = report_with_failure_0_2.instance.invoke(context, reportTerm, acodaTest.const12, frameNames);
            if (term == null) {
              break l3;
            }
          }
          // Restores the list term between the head and tail conversions, matching the save and
          // restore pattern of the Transformation case.
          term = listTerm;
          savedList = term;
          // headSql is null when the head's translation failed and the report returned a term; the
          // case then falls through to the reset.
          if (headSql != null) {
            // Convert the value to a string, reporting a failure if that is impossible
            term = headSql;
            IStrategoTerm headConcatIn = term;
            // Same four-step conversion as in the Transformation case: list of strings, string,
            // integer, real, then report_failure.
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term == null) {
              term = headConcatIn;
              IStrategoTerm headIsStringIn = term;
              term = is_string_0_0.instance.invoke(context, term);
              if (term == null) {
                term = headIsStringIn;
                IStrategoTerm headIntIn = term;
                term = int_to_string_0_0.instance.invoke(context, term);
                if (term == null) {
                  term = headIntIn;
                  IStrategoTerm headRealIn = term;
                  term = real_to_string_0_0.instance.invoke(context, term);
                  if (term == null) {
                    term = headRealIn;
                    IStrategoTerm headFailed = null;
                    IStrategoTerm headCallers = null;
                    IStrategoTerm headReportCallers = null;
                    headFailed = term;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                      break l3;
                    }
                    // Drops the first frame name before reporting, exactly as in the
                    // Transformation conversions.
                    headCallers = ((IStrategoList) term).tail();
                    headReportCallers = headCallers;
                    term = report_failure_0_2.instance.invoke(context, headReportCallers, acodaTest.const13, headFailed);
                    if (term == null) {
                      break l3;
                    }
                  }
                }
              }
            }
            headString = term;
            headPattern = acodaTest.const14;
            headReplaceIn = headString;
            // The replacement uses const14 as both pattern and replacement, the same arguments as
            // for the tail below.
            term = string_replace_0_2.instance.invoke(context, headReplaceIn, headPattern, acodaTest.const14);
            if (term != null) {
              headText = term;
              term = savedList;
              // tailSql goes through the same conversion and replacement as the head.
              if (tailSql != null) {
                term = tailSql;
                IStrategoTerm tailConcatIn = term;
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term == null) {
                  term = tailConcatIn;
                  IStrategoTerm tailIsStringIn = term;
                  term = is_string_0_0.instance.invoke(context, term);
                  if (term == null) {
                    term = tailIsStringIn;
                    IStrategoTerm tailIntIn = term;
                    term = int_to_string_0_0.instance.invoke(context, term);
                    if (term == null) {
                      term = tailIntIn;
                      IStrategoTerm tailRealIn = term;
                      term = real_to_string_0_0.instance.invoke(context, term);
                      if (term == null) {
                        term = tailRealIn;
                        IStrategoTerm tailFailed = null;
                        IStrategoTerm tailCallers = null;
                        IStrategoTerm tailReportCallers = null;
                        tailFailed = term;
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                          break l3;
                        }
                        tailCallers = ((IStrategoList) term).tail();
                        tailReportCallers = tailCallers;
                        term = report_failure_0_2.instance.invoke(context, tailReportCallers, acodaTest.const13, tailFailed);
                        if (term == null) {
                          break l3;
                        }
                      }
                    }
                  }
                }
                tailString = term;
                tailPattern = acodaTest.const14;
                tailReplaceIn = tailString;
                term = string_replace_0_2.instance.invoke(context, tailReplaceIn, tailPattern, acodaTest.const14);
                if (term != null) {
                  // Builds const6, the head text, const14 and the tail text, so for [t1, t2] the
                  // result is const6, t1's text, const14, then the text for [t2], which is const6,
                  // t2's text, const14 and const6.
                  term = termFactory.makeListCons(acodaTest.const6,
                      termFactory.makeListCons(headText,
                      termFactory.makeListCons(acodaTest.const14,
                      termFactory.makeListCons(term, (IStrategoList) acodaTest.constNil0))));
                  // concat_strings joins the four parts; constNil0 ends the list, so nothing
                  // follows the tail text.
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if (term != null) {
                    // Sets the annotations to constNil0 before returning, as the Transformation
                    // case does.
                    term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, acodaTest.constNil0));
                    return term;
                  }
                }
              }
            }
          }
        }
      }
      // A failed non-empty list also ends at the null return below, since TransformationList is
      // not Identity.
      term = originalTerm;
    }

    // Every input that no earlier case returned for, including failed Transformation and
    // TransformationList terms, fails here unless its constructor is Identity.
    if (cons != acodaTest._consIdentity_0) {
      return null;
    }
    // Identity produces the same const6 string as an empty TransformationList.
    term = acodaTest.const6;
    return term;
  }
}
