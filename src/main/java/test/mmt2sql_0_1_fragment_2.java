/*
 * Rewrites one change record, a Transformation term whose first child is a location and whose
 * second is the change, by trying five rules in turn. Anything none of them accepts goes to
 * mmt2sql_0_1_fragment_1. Each rule runs inside a labelled block: a failed match or lookup breaks
 * out of it, term is reset to the original input, and the next rule is tried, while a success
 * returns at once. Most rules read the shared z_690 reference, which is handed to the location
 * lookups and naming helpers, to find enclosing terms of the location. The rename and add rules
 * then turn table and column names into strings, rewrite each with string_replace_0_2, and join
 * them with fixed acodaTest strings into one string result.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoInt;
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
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * A Strategy whose only member besides the z_690 field is invoke, which chains five rules and then
 * delegates to the next fragment. Any rule that gets past its first constructor match dereferences
 * z_690, so the field must be set to a TermReference before invoke is called. A null value held
 * inside that reference does not throw: it only makes those rules fail.
 */
final class mmt2sql_0_1_fragment_2 extends Strategy
{ 
  /**
   * Holds the term given as the first argument to every get…Location lookup and as the extra
   * argument to table$Name, col$Name and m3$Component2schema. The same TermReference object is
   * passed to the next fragment at the end of invoke, so whatever value it holds is read by both.
   */
  TermReference z_690;

  /**
   * Returns the result of the first rule that succeeds, otherwise the result of
   * mmt2sql_0_1_fragment_1, or null when that fragment fails too. originalTerm is never changed
   * and is what each rule starts from again after the previous one gave up.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm originalTerm)
  { 
    // Used to build the rebuilt Att, Name and SourceTypeName terms and the lists of string pieces
    // that the rules join into their results.
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm term = originalTerm;

    // Computed once and compared by identity with acodaTest constructor objects in every rule
    // guard. A term that is not an application, such as a list, string or integer, gets null here.
    // It therefore fails all five guards and goes straight to the next fragment.
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // Rename rule for a single-valued attribute. The change must be Substitution(newName), the
    // location's parent lookup must give Name(oldName), and the grandparent lookup must give an
    // Att whose own Name child equals oldName. That attribute's MaxCard annotation must then hold
    // the integer 1. On success it returns one string built from the table name, the current
    // column name and the column name after the rename.
    if(constructor==acodaTest._consTransformation_3)
    { IStrategoTerm oldName = null;
      IStrategoTerm location = null;
      IStrategoTerm tableName = null;
      IStrategoTerm attribute = null;
      IStrategoTerm columnName = null;
      IStrategoTerm owner = null;
      IStrategoTerm newName = null;
      IStrategoTerm attType = null;
      IStrategoTerm attAnnos = null;
      IStrategoTerm newColumnName = null;
      IStrategoTerm transformation = null;
      // tableSql and columnSql keep the finished fragments, because term is overwritten by every
      // call and the final list can only be built after all three conversions.
      IStrategoTerm tableSql = null;
      IStrategoTerm columnSql = null;
      // Only the first two children of the Transformation are read. None of the rules in this
      // method ever looks at the third child.
      location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      // Every failure inside this block jumps to its end, where term is reset to originalTerm so
      // the plural rename rule sees the unmodified input.
      matchRenameSingle: 
      { 
        if(change.getTermType()==IStrategoTerm.APPL)
        { if(acodaTest._consSubstitution_1==((IStrategoAppl)change).getConstructor())
          { newName = change.getSubterm(0);
            // The whole Transformation is kept because term is reused as a scratch value for every
            // call below. Each later stage resets term to this saved value before it starts.
            transformation = term;
            // Each lookup is guarded by this null test, so an empty z_690 makes the rule fail
            // quietly instead of raising an exception.
            if(z_690.value!=null)
            { term = get$Parent$Location_0_1.instance.invoke(context, z_690.value, location);
              if(term!=null)
              { if(term.getTermType()==IStrategoTerm.APPL)
                { if(acodaTest._consName_1==((IStrategoAppl)term).getConstructor())
                  { oldName = term.getSubterm(0);
                    if(z_690.value!=null)
                    { term = get$Grand$Parent$Location_0_1.instance.invoke(context, z_690.value, location);
                      if(term!=null)
                      { attribute = term;
                        if(term.getTermType()==IStrategoTerm.APPL)
                        { if(acodaTest._consAtt_3==((IStrategoAppl)term).getConstructor())
                          { IStrategoTerm attName = term.getSubterm(0);
                            // The attribute's name must be Name(x), where x is the same object as
                            // oldName or matches it structurally. A grandparent attribute with any
                            // other name rejects the rule, even if every other check would pass.
                            if(attName.getTermType()==IStrategoTerm.APPL)
                            { if(acodaTest._consName_1==((IStrategoAppl)attName).getConstructor())
                              { if(attName.getSubterm(0)==oldName || oldName.match(attName.getSubterm(0)))
                                { attType = term.getSubterm(1);
                                  attAnnos = term.getSubterm(2);
                                  // Reads an annotation of the attribute, with acodaTest.const2 as
                                  // the key argument. The rule continues only if the result is
                                  // MaxCard(n) where n is an integer equal to 1. MaxCard(2), a
                                  // MaxCard holding a non-integer, or a failed lookup all end the
                                  // rule here.
                                  term = get$Att$Ann_0_1.instance.invoke(context, attribute, acodaTest.const2);
                                  if(term!=null)
                                  { if(term.getTermType()==IStrategoTerm.APPL)
                                    { if(acodaTest._consMaxCard_1==((IStrategoAppl)term).getConstructor())
                                      { IStrategoTerm maxCard = term.getSubterm(0);
                                        // An integer check comes first because intValue is only
                                        // available after the cast to IStrategoInt. A string or
                                        // application child of MaxCard would otherwise throw a
                                        // ClassCastException.
                                        if(maxCard.getTermType()==IStrategoTerm.INT)
                                        { if(1==((IStrategoInt)maxCard).intValue())
                                          { if(z_690.value!=null)
                                            { term = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, z_690.value, location);
                                              if(term!=null)
                                              { owner = term;
                                                term = transformation;
                                                // table$Name_0_1 gets the owner and the locations
                                                // term. If it, col$Name_0_1 or the schema mapping
                                                // fails, control falls out of the ifs into the
                                                // report step below instead of breaking out of
                                                // namesComputed.
                                                term = table$Name_0_1.instance.invoke(context, owner, z_690.value);
                                                // Leaving this block through break namesComputed
                                                // means all three names were found. Reaching its end
                                                // instead means one step failed, and the report step
                                                // runs.
                                                namesComputed: 
                                                { 
                                                  if(term!=null)
                                                  { tableName = term;
                                                    // col$Name_0_1 gets the unchanged Att term, so
                                                    // columnName is the name the column has before the
                                                    // rename.
                                                    term = col$Name_0_1.instance.invoke(context, attribute, z_690.value);
                                                    if(term!=null)
                                                    { columnName = term;
                                                      // A copy of the attribute with Name(newName) in
                                                      // place of its old name but the same type and
                                                      // annotations. The schema mapping uses it to compute
                                                      // the column name the attribute will have after the
                                                      // rename.
                                                      term = termFactory.makeAppl(acodaTest._consAtt_3, new IStrategoTerm []{
                                                         termFactory.makeAppl(acodaTest._consName_1, new IStrategoTerm []{
                                                           newName}), 
                                                         attType, 
                                                         attAnnos});
                                                      // The mapping result is reduced with fst_0_0 to its
                                                      // first element. Only that first element is kept as
                                                      // newColumnName.
                                                      term = m3$Component2schema_0_2.instance.invoke(context, term, z_690.value, owner);
                                                      if(term!=null)
                                                      { term = fst_0_0.instance.invoke(context, term);
                                                        if(term!=null)
                                                        { newColumnName = term;
                                                          break namesComputed;
                                                        }
                                                      }
                                                    }
                                                  }
                                                  // Report step for a failed name computation. The
                                                  // frame names are fetched with the transformation as
                                                  // the current term and passed, with the
                                                  // transformation and const12, to
                                                  // report_with_failure_0_2. If either call returns
                                                  // null the whole rule fails. If the report returns a
                                                  // term, execution goes on to the conversions below,
                                                  // and their null checks decide what each one
                                                  // receives.
                                                  term = transformation;
                                                  IStrategoTerm failedTerm = null;
                                                  IStrategoTerm frameNames = null;
                                                  {
                                                    failedTerm = term;
                                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                    if(term==null)
                                                    { break matchRenameSingle; }

                                                    frameNames = term;
                                                    term = report_with_failure_0_2.instance.invoke(context, failedTerm, acodaTest.const12, frameNames);
                                                    if(term==null)
                                                    { break matchRenameSingle; }

                                                  }

                                                }

                                                // Turns tableName into a string. A list of strings
                                                // is concatenated, a string passes through
                                                // is_string_0_0 unchanged, and an integer or a real
                                                // is printed. Anything else goes to
                                                // report_failure_0_2. For example, a tableName of
                                                // the integer 7 fails concat_strings_0_0 and
                                                // is_string_0_0 and then becomes the string "7"
                                                // through int_to_string_0_0.
                                                term = transformation;
                                                if(tableName!=null)
                                                { term = concat_strings_0_0.instance.invoke(context, tableName);
                                                  if(term==null)
                                                  { term = is_string_0_0.instance.invoke(context, tableName);
                                                    if(term==null)
                                                    { term = int_to_string_0_0.instance.invoke(context, tableName);
                                                      if(term==null)
                                                      { term = real_to_string_0_0.instance.invoke(context, tableName);
                                                        if(term==null)
                                                        { IStrategoTerm callerFrames = null;
                                                          {
                                                            // Frame names are fetched with tableName as the
                                                            // current term. The result must be a non-empty list,
                                                            // and its first entry is dropped with tail() before
                                                            // it is passed to the report. A null, non-list or
                                                            // empty result makes the whole rule fail.
                                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", tableName, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                            if(term!=null)
                                                            { if(term.getTermType()==IStrategoTerm.LIST)
                                                              { if(!((IStrategoList)term).isEmpty())
                                                                { callerFrames = ((IStrategoList)term).tail();
                                                                  // The report gets the remaining frames, const13 and
                                                                  // the offending name. If it returns a term, that
                                                                  // term goes on to string_replace_0_2 as the
                                                                  // converted value. If it returns null, the rule
                                                                  // fails.
                                                                  term = report_failure_0_2.instance.invoke(context, callerFrames, acodaTest.const13, tableName);
                                                                  if(term==null)
                                                                  { break matchRenameSingle; }

                                                                }
                                                                else
                                                                { break matchRenameSingle; }

                                                              }
                                                              else
                                                              { break matchRenameSingle; }

                                                            }
                                                            else
                                                            { break matchRenameSingle; }

                                                          }

                                                        }

                                                      }

                                                    }

                                                  }

                                                  // string_replace_0_2 runs on the converted table
                                                  // name, with const14 and const24 as its two term
                                                  // arguments. Its result is the table fragment. Table
                                                  // names in the other string-building rules use the
                                                  // same pair, while this rule's column names use
                                                  // const53 and const34.
                                                  term = string_replace_0_2.instance.invoke(context, term, acodaTest.const14, acodaTest.const24);
                                                  if(term!=null)
                                                  { tableSql = term;
                                                    term = transformation;
                                                    if(columnName!=null)
                                                    { term = concat_strings_0_0.instance.invoke(context, columnName);
                                                      if(term==null)
                                                      { term = is_string_0_0.instance.invoke(context, columnName);
                                                        if(term==null)
                                                        { term = int_to_string_0_0.instance.invoke(context, columnName);
                                                          if(term==null)
                                                          { term = real_to_string_0_0.instance.invoke(context, columnName);
                                                            if(term==null)
                                                            { IStrategoTerm callerFrames = null;
                                                              {
                                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", columnName, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                if(term!=null)
                                                                { if(term.getTermType()==IStrategoTerm.LIST)
                                                                  { if(!((IStrategoList)term).isEmpty())
                                                                    { callerFrames = ((IStrategoList)term).tail();
                                                                      term = report_failure_0_2.instance.invoke(context, callerFrames, acodaTest.const13, columnName);
                                                                      if(term==null)
                                                                      { break matchRenameSingle; }

                                                                    }
                                                                    else
                                                                    { break matchRenameSingle; }

                                                                  }
                                                                  else
                                                                  { break matchRenameSingle; }

                                                                }
                                                                else
                                                                { break matchRenameSingle; }

                                                              }

                                                            }

                                                          }

                                                        }

                                                      }

                                                      // The current column name is rewritten with const14
                                                      // and const53. This fragment sits between const56
                                                      // and const55 in the final list.
                                                      term = string_replace_0_2.instance.invoke(context, term, acodaTest.const14, acodaTest.const53);
                                                      if(term!=null)
                                                      { columnSql = term;
                                                        term = transformation;
                                                        // newColumnName is non-null here only if the schema
                                                        // mapping and fst_0_0 both succeeded inside
                                                        // namesComputed.
                                                        if(newColumnName!=null)
                                                        { term = concat_strings_0_0.instance.invoke(context, newColumnName);
                                                          if(term==null)
                                                          { term = is_string_0_0.instance.invoke(context, newColumnName);
                                                            if(term==null)
                                                            { term = int_to_string_0_0.instance.invoke(context, newColumnName);
                                                              if(term==null)
                                                              { term = real_to_string_0_0.instance.invoke(context, newColumnName);
                                                                if(term==null)
                                                                { IStrategoTerm callerFrames = null;
                                                                  {
                                                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", newColumnName, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                    if(term!=null)
                                                                    { if(term.getTermType()==IStrategoTerm.LIST)
                                                                      { if(!((IStrategoList)term).isEmpty())
                                                                        { callerFrames = ((IStrategoList)term).tail();
                                                                          term = report_failure_0_2.instance.invoke(context, callerFrames, acodaTest.const13, newColumnName);
                                                                          if(term==null)
                                                                          { break matchRenameSingle; }

                                                                        }
                                                                        else
                                                                        { break matchRenameSingle; }

                                                                      }
                                                                      else
                                                                      { break matchRenameSingle; }

                                                                    }
                                                                    else
                                                                    { break matchRenameSingle; }

                                                                  }

                                                                }

                                                              }

                                                            }

                                                          }

                                                          // The new column name is rewritten with const14 and
                                                          // const34. This fragment is the last computed piece
                                                          // before the constant tail.
                                                          term = string_replace_0_2.instance.invoke(context, term, acodaTest.const14, acodaTest.const34);
                                                          // Builds a list in this order: const42, the table
                                                          // fragment, const56, the current column fragment,
                                                          // const55, the new column fragment, then the
                                                          // elements of constCons10 as the tail.
                                                          // concat_strings_0_0 joins them left to right into
                                                          // one string, so changing the nesting of these cons
                                                          // calls changes the order of the text.
                                                          if(term!=null)
                                                          { term = termFactory.makeListCons(acodaTest.const42, termFactory.makeListCons(tableSql, termFactory.makeListCons(acodaTest.const56, termFactory.makeListCons(columnSql, termFactory.makeListCons(acodaTest.const55, termFactory.makeListCons(term, (IStrategoList)acodaTest.constCons10))))));
                                                            term = concat_strings_0_0.instance.invoke(context, term);
                                                            if(term!=null)
                                                            { term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, acodaTest.constNil0));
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

          }

        }

      }

      // Reached whenever the single-valued rename fails at any point. Its bindings cannot leak
      // into the next rule, because every rule declares its own block-scoped locals.
      term = originalTerm;
    }

    // Rename rule for a plural attribute. The head match repeats the single-valued rename:
    // Substitution(newName), a parent Name(oldName), and a grandparent Att with the same name.
    // Instead of the MaxCard check, the Att must pass is$Plural_0_0. The result is built from the
    // table names before and after the rename and from the old and new attribute names.
    if(constructor==acodaTest._consTransformation_3)
    { IStrategoTerm oldName = null;
      IStrategoTerm location = null;
      IStrategoTerm attribute = null;
      IStrategoTerm oldTableName = null;
      IStrategoTerm owner = null;
      IStrategoTerm newName = null;
      IStrategoTerm attType = null;
      IStrategoTerm attAnnos = null;
      IStrategoTerm newTableName = null;
      IStrategoTerm transformation = null;
      IStrategoTerm oldTableSql = null;
      IStrategoTerm newTableSql = null;
      IStrategoTerm newTableNameSql = null;
      IStrategoTerm oldNameSql = null;
      location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      matchRenamePlural: 
      { 
        if(change.getTermType()==IStrategoTerm.APPL)
        { if(acodaTest._consSubstitution_1==((IStrategoAppl)change).getConstructor())
          { newName = change.getSubterm(0);
            transformation = term;
            if(z_690.value!=null)
            { term = get$Parent$Location_0_1.instance.invoke(context, z_690.value, location);
              if(term!=null)
              { if(term.getTermType()==IStrategoTerm.APPL)
                { if(acodaTest._consName_1==((IStrategoAppl)term).getConstructor())
                  { oldName = term.getSubterm(0);
                    if(z_690.value!=null)
                    { term = get$Grand$Parent$Location_0_1.instance.invoke(context, z_690.value, location);
                      if(term!=null)
                      { attribute = term;
                        if(term.getTermType()==IStrategoTerm.APPL)
                        { if(acodaTest._consAtt_3==((IStrategoAppl)term).getConstructor())
                          { IStrategoTerm attName = term.getSubterm(0);
                            if(attName.getTermType()==IStrategoTerm.APPL)
                            { if(acodaTest._consName_1==((IStrategoAppl)attName).getConstructor())
                              { if(attName.getSubterm(0)==oldName || oldName.match(attName.getSubterm(0)))
                                { attType = term.getSubterm(1);
                                  attAnnos = term.getSubterm(2);
                                  // is$Plural_0_0 gets the Att term. Any non-null result lets the
                                  // rule go on, and the returned value itself is not used again.
                                  term = is$Plural_0_0.instance.invoke(context, term);
                                  if(term!=null)
                                  { if(z_690.value!=null)
                                    { term = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, z_690.value, location);
                                      if(term!=null)
                                      { owner = term;
                                        term = transformation;
                                        // type$Name_0_0 only has to succeed for the owner. Its
                                        // result is checked for null and then overwritten by the
                                        // table$Name_0_2 call without ever being stored.
                                        term = type$Name_0_0.instance.invoke(context, owner);
                                        namesComputed: 
                                        { 
                                          if(term!=null)
                                          { term = table$Name_0_2.instance.invoke(context, attribute, z_690.value, owner);
                                            if(term!=null)
                                            { oldTableName = term;
                                              // The renamed copy keeps attType and attAnnos, so
                                              // the second table$Name_0_2 call differs from the
                                              // first only in the attribute name.
                                              term = termFactory.makeAppl(acodaTest._consAtt_3, new IStrategoTerm []{
                                                 termFactory.makeAppl(acodaTest._consName_1, new IStrategoTerm []{
                                                   newName}), 
                                                 attType, 
                                                 attAnnos});
                                              term = table$Name_0_2.instance.invoke(context, term, z_690.value, owner);
                                              if(term!=null)
                                              { newTableName = term;
                                                break namesComputed;
                                              }

                                            }

                                          }

                                          // Same report step as in the single-valued rename. A
                                          // null from the frame lookup or from
                                          // report_with_failure_0_2 fails this rule. Otherwise
                                          // execution continues with whichever table names were
                                          // set.
                                          term = transformation;
                                          IStrategoTerm failedTerm = null;
                                          IStrategoTerm frameNames = null;
                                          {
                                            failedTerm = term;
                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                            if(term==null)
                                            { break matchRenamePlural; }

                                            frameNames = term;
                                            term = report_with_failure_0_2.instance.invoke(context, failedTerm, acodaTest.const12, frameNames);
                                            if(term==null)
                                            { break matchRenamePlural; }

                                          }

                                        }

                                        // oldTableName gets the same list, string, integer or real
                                        // conversion, with report_failure_0_2 as the last resort.
                                        term = transformation;
                                        if(oldTableName!=null)
                                        { term = concat_strings_0_0.instance.invoke(context, oldTableName);
                                          if(term==null)
                                          { term = is_string_0_0.instance.invoke(context, oldTableName);
                                            if(term==null)
                                            { term = int_to_string_0_0.instance.invoke(context, oldTableName);
                                              if(term==null)
                                              { term = real_to_string_0_0.instance.invoke(context, oldTableName);
                                                if(term==null)
                                                { IStrategoTerm callerFrames = null;
                                                  {
                                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", oldTableName, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                    if(term!=null)
                                                    { if(term.getTermType()==IStrategoTerm.LIST)
                                                      { if(!((IStrategoList)term).isEmpty())
                                                        { callerFrames = ((IStrategoList)term).tail();
                                                          term = report_failure_0_2.instance.invoke(context, callerFrames, acodaTest.const13, oldTableName);
                                                          if(term==null)
                                                          { break matchRenamePlural; }

                                                        }
                                                        else
                                                        { break matchRenamePlural; }

                                                      }
                                                      else
                                                      { break matchRenamePlural; }

                                                    }
                                                    else
                                                    { break matchRenamePlural; }

                                                  }

                                                }

                                              }

                                            }

                                          }

                                          // The old table name is rewritten with const14 and
                                          // const24 to give the first fragment after const42.
                                          term = string_replace_0_2.instance.invoke(context, term, acodaTest.const14, acodaTest.const24);
                                          if(term!=null)
                                          { oldTableSql = term;
                                            term = transformation;
                                            // newTableName is converted twice. Here its text is
                                            // rewritten with const26, and in the next stage it is
                                            // rewritten again with const24. The two fragments
                                            // built from the same name can therefore differ.
                                            if(newTableName!=null)
                                            { term = concat_strings_0_0.instance.invoke(context, newTableName);
                                              if(term==null)
                                              { term = is_string_0_0.instance.invoke(context, newTableName);
                                                if(term==null)
                                                { term = int_to_string_0_0.instance.invoke(context, newTableName);
                                                  if(term==null)
                                                  { term = real_to_string_0_0.instance.invoke(context, newTableName);
                                                    if(term==null)
                                                    { IStrategoTerm callerFrames = null;
                                                      {
                                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", newTableName, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                        if(term!=null)
                                                        { if(term.getTermType()==IStrategoTerm.LIST)
                                                          { if(!((IStrategoList)term).isEmpty())
                                                            { callerFrames = ((IStrategoList)term).tail();
                                                              term = report_failure_0_2.instance.invoke(context, callerFrames, acodaTest.const13, newTableName);
                                                              if(term==null)
                                                              { break matchRenamePlural; }

                                                            }
                                                            else
                                                            { break matchRenamePlural; }

                                                          }
                                                          else
                                                          { break matchRenamePlural; }

                                                        }
                                                        else
                                                        { break matchRenamePlural; }

                                                      }

                                                    }

                                                  }

                                                }

                                              }

                                              // The const26 form of the new table name is placed
                                              // after const98 in the final list.
                                              term = string_replace_0_2.instance.invoke(context, term, acodaTest.const14, acodaTest.const26);
                                              if(term!=null)
                                              { newTableSql = term;
                                                term = transformation;
                                                if(newTableName!=null)
                                                { term = concat_strings_0_0.instance.invoke(context, newTableName);
                                                  if(term==null)
                                                  { term = is_string_0_0.instance.invoke(context, newTableName);
                                                    if(term==null)
                                                    { term = int_to_string_0_0.instance.invoke(context, newTableName);
                                                      if(term==null)
                                                      { term = real_to_string_0_0.instance.invoke(context, newTableName);
                                                        if(term==null)
                                                        { IStrategoTerm callerFrames = null;
                                                          {
                                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", newTableName, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                            if(term!=null)
                                                            { if(term.getTermType()==IStrategoTerm.LIST)
                                                              { if(!((IStrategoList)term).isEmpty())
                                                                { callerFrames = ((IStrategoList)term).tail();
                                                                  term = report_failure_0_2.instance.invoke(context, callerFrames, acodaTest.const13, newTableName);
                                                                  if(term==null)
                                                                  { break matchRenamePlural; }

                                                                }
                                                                else
                                                                { break matchRenamePlural; }

                                                              }
                                                              else
                                                              { break matchRenamePlural; }

                                                            }
                                                            else
                                                            { break matchRenamePlural; }

                                                          }

                                                        }

                                                      }

                                                    }

                                                  }

                                                  // The const24 form of the new table name is placed
                                                  // after const97. It uses the same replacement pair
                                                  // as the old table name.
                                                  term = string_replace_0_2.instance.invoke(context, term, acodaTest.const14, acodaTest.const24);
                                                  if(term!=null)
                                                  { newTableNameSql = term;
                                                    // oldName and newName need no null check, because
                                                    // both were bound from subterms during the pattern
                                                    // match. They always hold terms when control reaches
                                                    // this point.
                                                    term = concat_strings_0_0.instance.invoke(context, oldName);
                                                    if(term==null)
                                                    { term = is_string_0_0.instance.invoke(context, oldName);
                                                      if(term==null)
                                                      { term = int_to_string_0_0.instance.invoke(context, oldName);
                                                        if(term==null)
                                                        { term = real_to_string_0_0.instance.invoke(context, oldName);
                                                          if(term==null)
                                                          { IStrategoTerm callerFrames = null;
                                                            {
                                                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", oldName, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                              if(term!=null)
                                                              { if(term.getTermType()==IStrategoTerm.LIST)
                                                                { if(!((IStrategoList)term).isEmpty())
                                                                  { callerFrames = ((IStrategoList)term).tail();
                                                                    term = report_failure_0_2.instance.invoke(context, callerFrames, acodaTest.const13, oldName);
                                                                    if(term==null)
                                                                    { break matchRenamePlural; }

                                                                  }
                                                                  else
                                                                  { break matchRenamePlural; }

                                                                }
                                                                else
                                                                { break matchRenamePlural; }

                                                              }
                                                              else
                                                              { break matchRenamePlural; }

                                                            }

                                                          }

                                                        }

                                                      }

                                                    }

                                                    // The old attribute name is rewritten with const14
                                                    // and const93 and placed after const96.
                                                    term = string_replace_0_2.instance.invoke(context, term, acodaTest.const14, acodaTest.const93);
                                                    if(term!=null)
                                                    { oldNameSql = term;
                                                      term = concat_strings_0_0.instance.invoke(context, newName);
                                                      if(term==null)
                                                      { term = is_string_0_0.instance.invoke(context, newName);
                                                        if(term==null)
                                                        { term = int_to_string_0_0.instance.invoke(context, newName);
                                                          if(term==null)
                                                          { term = real_to_string_0_0.instance.invoke(context, newName);
                                                            if(term==null)
                                                            { IStrategoTerm callerFrames = null;
                                                              {
                                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", newName, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                if(term!=null)
                                                                { if(term.getTermType()==IStrategoTerm.LIST)
                                                                  { if(!((IStrategoList)term).isEmpty())
                                                                    { callerFrames = ((IStrategoList)term).tail();
                                                                      term = report_failure_0_2.instance.invoke(context, callerFrames, acodaTest.const13, newName);
                                                                      if(term==null)
                                                                      { break matchRenamePlural; }

                                                                    }
                                                                    else
                                                                    { break matchRenamePlural; }

                                                                  }
                                                                  else
                                                                  { break matchRenamePlural; }

                                                                }
                                                                else
                                                                { break matchRenamePlural; }

                                                              }

                                                            }

                                                          }

                                                        }

                                                      }

                                                      // The new attribute name is rewritten with const14
                                                      // and const27 and becomes the last computed piece.
                                                      term = string_replace_0_2.instance.invoke(context, term, acodaTest.const14, acodaTest.const27);
                                                      // The list holds ten pieces before the constant
                                                      // tail: const42, old table, const98, new table
                                                      // (const26 form), const97, new table (const24 form),
                                                      // const96, old name, const95 and new name. The
                                                      // elements of constCons15 follow, and the whole list
                                                      // is joined by concat_strings_0_0.
                                                      if(term!=null)
                                                      { term = termFactory.makeListCons(acodaTest.const42, termFactory.makeListCons(oldTableSql, termFactory.makeListCons(acodaTest.const98, termFactory.makeListCons(newTableSql, termFactory.makeListCons(acodaTest.const97, termFactory.makeListCons(newTableNameSql, termFactory.makeListCons(acodaTest.const96, termFactory.makeListCons(oldNameSql, termFactory.makeListCons(acodaTest.const95, termFactory.makeListCons(term, (IStrategoList)acodaTest.constCons15))))))))));
                                                        term = concat_strings_0_0.instance.invoke(context, term);
                                                        if(term!=null)
                                                        { term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, acodaTest.constNil0));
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

      }

      // Reached when the plural rename fails. The next rule starts again from the untouched input.
      term = originalTerm;
    }

    // A change whose constructor is MoveFeature, whatever its single child holds, is answered with
    // the fixed term const6. This rule does no lookups, does not read z_690 and adds no
    // annotations, and it ignores the location.
    if(constructor==acodaTest._consTransformation_3)
    { IStrategoTerm change = term.getSubterm(1);
      if(change.getTermType()==IStrategoTerm.APPL)
      { if(acodaTest._consMoveFeature_1==((IStrategoAppl)change).getConstructor())
        { term = acodaTest.const6;
          return term;
        }

      }

      // Any change other than MoveFeature leaves this rule with term reset to the original input.
      term = originalTerm;
    }

    // Add rule for a singular attribute. The change must be Addition(Att(name, type, annos)), and
    // is$Singular_0_0 must accept that Att. The rule finds the owning location, derives the table
    // name and the new column's name, and returns one joined string.
    if(constructor==acodaTest._consTransformation_3)
    { IStrategoTerm attribute = null;
      IStrategoTerm location = null;
      IStrategoTerm tableName = null;
      IStrategoTerm attName = null;
      IStrategoTerm attType = null;
      IStrategoTerm owner = null;
      IStrategoTerm attAnnos = null;
      IStrategoTerm columnName = null;
      IStrategoTerm transformation = null;
      IStrategoTerm tableSql = null;
      location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      matchAddSingle: 
      { 
        if(change.getTermType()==IStrategoTerm.APPL)
        { if(acodaTest._consAddition_1==((IStrategoAppl)change).getConstructor())
          { attribute = change.getSubterm(0);
            if(attribute.getTermType()==IStrategoTerm.APPL)
            { if(acodaTest._consAtt_3==((IStrategoAppl)attribute).getConstructor())
              { attName = attribute.getSubterm(0);
                attType = attribute.getSubterm(1);
                attAnnos = attribute.getSubterm(2);
                transformation = term;
                // Only success matters here. The value returned by is$Singular_0_0 is replaced by
                // z_690.value on the next step.
                term = is$Singular_0_0.instance.invoke(context, attribute);
                if(term!=null)
                { if(z_690.value!=null)
                  { term = z_690.value;
                    IStrategoTerm locations = term;
                    term = get$Grand$Parent$Location_0_1.instance.invoke(context, term, location);
                    // The owner is the grandparent location, or the parent when the grandparent is missing or a list.
                    ownerFound: 
                    { 
                      if(term!=null)
                      { IStrategoTerm grandParent = term;
                        // A success from is_list_0_0 means the grandparent is a list, and control
                        // then falls through to the parent lookup. Only its failure keeps the
                        // grandparent as the owner. For example, a grandparent [a, b] leads to the
                        // parent being used, while an application grandparent is used directly.
                        term = is_list_0_0.instance.invoke(context, term);
                        if(term==null)
                        { term = grandParent;
                          break ownerFound;
                        }

                      }

                      // The parent is the last resort. If it is also missing, the rule fails
                      // without any report.
                      term = get$Parent$Location_0_1.instance.invoke(context, locations, location);
                      if(term==null)
                      { break matchAddSingle; }

                    }

                    owner = term;
                    term = transformation;
                    IStrategoTerm typeName = null;
                    // table$Name_0_1 gets the owner and the locations, the same as in the
                    // single-valued rename.
                    term = table$Name_0_1.instance.invoke(context, owner, z_690.value);
                    namesComputed: 
                    { 
                      if(term!=null)
                      { tableName = term;
                        // The owner's type name is needed to tag the new attribute before it is
                        // mapped to a column.
                        term = type$Name_0_0.instance.invoke(context, owner);
                        if(term!=null)
                        { typeName = term;
                          term = tableName;
                          // Term.checkListTail returns the annotations as a list, or null when
                          // attAnnos is not a list. A null here skips the mapping and leads to the
                          // report step.
                          IStrategoList annos = Term.checkListTail(attAnnos);
                          // The attribute is rebuilt with SourceTypeName(typeName) placed in front
                          // of its annotations. For example, annotations [A] become
                          // [SourceTypeName(t), A], so the schema mapping sees the owner's type
                          // name.
                          if(annos!=null)
                          { term = termFactory.makeAppl(acodaTest._consAtt_3, new IStrategoTerm []{
                               attName, 
                               attType, 
                               termFactory.makeListCons(termFactory.makeAppl(acodaTest._consSourceTypeName_1, new IStrategoTerm []{
                                 typeName}), annos)});
                            // Only the first element of the mapping result, taken by fst_0_0, is
                            // used as the column name.
                            term = m3$Component2schema_0_2.instance.invoke(context, term, z_690.value, owner);
                            if(term!=null)
                            { term = fst_0_0.instance.invoke(context, term);
                              if(term!=null)
                              { columnName = term;
                                break namesComputed;
                              }

                            }

                          }

                        }

                      }

                      // Same report step as in the rename rules. It runs when the table name, the
                      // type name, the annotation list or the column mapping cannot be produced.
                      term = transformation;
                      IStrategoTerm failedTerm = null;
                      IStrategoTerm frameNames = null;
                      {
                        failedTerm = term;
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if(term==null)
                        { break matchAddSingle; }

                        frameNames = term;
                        term = report_with_failure_0_2.instance.invoke(context, failedTerm, acodaTest.const12, frameNames);
                        if(term==null)
                        { break matchAddSingle; }

                      }

                    }

                    // The table name is converted with the usual list, string, integer and real
                    // fallbacks before it is rewritten.
                    term = transformation;
                    if(tableName!=null)
                    { term = concat_strings_0_0.instance.invoke(context, tableName);
                      if(term==null)
                      { term = is_string_0_0.instance.invoke(context, tableName);
                        if(term==null)
                        { term = int_to_string_0_0.instance.invoke(context, tableName);
                          if(term==null)
                          { term = real_to_string_0_0.instance.invoke(context, tableName);
                            if(term==null)
                            { IStrategoTerm callerFrames = null;
                              {
                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", tableName, Term.NO_STRATEGIES, Term.NO_TERMS);
                                if(term!=null)
                                { if(term.getTermType()==IStrategoTerm.LIST)
                                  { if(!((IStrategoList)term).isEmpty())
                                    { callerFrames = ((IStrategoList)term).tail();
                                      term = report_failure_0_2.instance.invoke(context, callerFrames, acodaTest.const13, tableName);
                                      if(term==null)
                                      { break matchAddSingle; }

                                    }
                                    else
                                    { break matchAddSingle; }

                                  }
                                  else
                                  { break matchAddSingle; }

                                }
                                else
                                { break matchAddSingle; }

                              }

                            }

                          }

                        }

                      }

                      // The table fragment uses const14 and const24, the same as the tables in the
                      // other string-building rules.
                      term = string_replace_0_2.instance.invoke(context, term, acodaTest.const14, acodaTest.const24);
                      if(term!=null)
                      { tableSql = term;
                        term = transformation;
                        if(columnName!=null)
                        { term = concat_strings_0_0.instance.invoke(context, columnName);
                          if(term==null)
                          { term = is_string_0_0.instance.invoke(context, columnName);
                            if(term==null)
                            { term = int_to_string_0_0.instance.invoke(context, columnName);
                              if(term==null)
                              { term = real_to_string_0_0.instance.invoke(context, columnName);
                                if(term==null)
                                { IStrategoTerm callerFrames = null;
                                  {
                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", columnName, Term.NO_STRATEGIES, Term.NO_TERMS);
                                    if(term!=null)
                                    { if(term.getTermType()==IStrategoTerm.LIST)
                                      { if(!((IStrategoList)term).isEmpty())
                                        { callerFrames = ((IStrategoList)term).tail();
                                          term = report_failure_0_2.instance.invoke(context, callerFrames, acodaTest.const13, columnName);
                                          if(term==null)
                                          { break matchAddSingle; }

                                        }
                                        else
                                        { break matchAddSingle; }

                                      }
                                      else
                                      { break matchAddSingle; }

                                    }
                                    else
                                    { break matchAddSingle; }

                                  }

                                }

                              }

                            }

                          }

                          // The column fragment is rewritten with const14 and const67, a pair used
                          // only by this rule.
                          term = string_replace_0_2.instance.invoke(context, term, acodaTest.const14, acodaTest.const67);
                          // Only four leading pieces: const42, table, const99 and column. They are
                          // followed by the elements of constCons10, the same tail that the
                          // single-valued rename ends with.
                          if(term!=null)
                          { term = termFactory.makeListCons(acodaTest.const42, termFactory.makeListCons(tableSql, termFactory.makeListCons(acodaTest.const99, termFactory.makeListCons(term, (IStrategoList)acodaTest.constCons10))));
                            term = concat_strings_0_0.instance.invoke(context, term);
                            if(term!=null)
                            { term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, acodaTest.constNil0));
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

      // Reached when the singular add rule fails. The optional plural rule then sees the original
      // input.
      term = originalTerm;
    }

    // Add rule for an optional plural attribute. The change must be Addition(Att(Name(name),
    // DeclType(_), annos)), the Att must pass is$Optional_0_0, and that result must then pass
    // is$Plural_0_0. The rule returns the first element of the second element of the schema
    // mapping result. It does no string building, report step or annotation.
    if(constructor==acodaTest._consTransformation_3)
    { IStrategoTerm name = null;
      IStrategoTerm attType = null;
      IStrategoTerm attAnnos = null;
      IStrategoTerm attribute = null;
      IStrategoTerm location = null;
      IStrategoTerm owner = null;
      IStrategoTerm transformation = null;
      IStrategoTerm typeName = null;
      location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      matchAddOptionalPlural: 
      { 
        if(change.getTermType()==IStrategoTerm.APPL)
        { if(acodaTest._consAddition_1==((IStrategoAppl)change).getConstructor())
          { attribute = change.getSubterm(0);
            if(attribute.getTermType()==IStrategoTerm.APPL)
            { if(acodaTest._consAtt_3==((IStrategoAppl)attribute).getConstructor())
              { IStrategoTerm attName = attribute.getSubterm(0);
                if(attName.getTermType()==IStrategoTerm.APPL)
                { if(acodaTest._consName_1==((IStrategoAppl)attName).getConstructor())
                  { name = attName.getSubterm(0);
                    attType = attribute.getSubterm(1);
                    if(attType.getTermType()==IStrategoTerm.APPL)
                    { if(acodaTest._consDeclType_1==((IStrategoAppl)attType).getConstructor())
                      { attAnnos = attribute.getSubterm(2);
                        transformation = term;
                        // debug_1_0 gets the transformation and a lifted message strategy. Like
                        // every debug call in this rule it is on the success path, so a null
                        // result ends the rule.
                        term = debug_1_0.instance.invoke(context, term, lifted73.instance);
                        if(term!=null)
                        { term = is$Optional_0_0.instance.invoke(context, attribute);
                          if(term!=null)
                          { term = debug_1_0.instance.invoke(context, term, lifted75.instance);
                            if(term!=null)
                            { term = is$Plural_0_0.instance.invoke(context, term);
                              if(term!=null)
                              { term = debug_1_0.instance.invoke(context, term, lifted76.instance);
                                if(term!=null)
                                { if(z_690.value!=null)
                                  { term = z_690.value;
                                    // The owner search repeats the singular add rule: grandparent
                                    // unless missing or a list, otherwise parent.
                                    IStrategoTerm locations = term;
                                    term = get$Grand$Parent$Location_0_1.instance.invoke(context, term, location);
                                    // The owner is the grandparent location, or the parent when the grandparent is missing or a list.
                                    ownerFound: 
                                    { 
                                      if(term!=null)
                                      { IStrategoTerm grandParent = term;
                                        term = is_list_0_0.instance.invoke(context, term);
                                        if(term==null)
                                        { term = grandParent;
                                          break ownerFound;
                                        }

                                      }

                                      term = get$Parent$Location_0_1.instance.invoke(context, locations, location);
                                      if(term==null)
                                      { break matchAddOptionalPlural; }

                                    }

                                    owner = term;
                                    // The debug result is only tested for null. owner is kept
                                    // separately and is what type$Name_0_0 and the mapping
                                    // receive.
                                    term = debug_1_0.instance.invoke(context, term, lifted77.instance);
                                    if(term!=null)
                                    { term = type$Name_0_0.instance.invoke(context, owner);
                                      if(term!=null)
                                      { typeName = term;
                                        term = transformation;
                                        // A non-list annotation child ends the rule here, because
                                        // checkListTail then returns null and there is no
                                        // fallback.
                                        IStrategoList annos = Term.checkListTail(attAnnos);
                                        if(annos!=null)
                                        { term = termFactory.makeAppl(acodaTest._consAtt_3, new IStrategoTerm []{
                                             termFactory.makeAppl(acodaTest._consName_1, new IStrategoTerm []{
                                               name}), 
                                             attType, 
                                             termFactory.makeListCons(termFactory.makeAppl(acodaTest._consSourceTypeName_1, new IStrategoTerm []{
                                               typeName}), annos)});
                                          // The mapping gets the rebuilt Att, the locations and
                                          // the owner. Its result is traced once more by debug_1_0
                                          // before it is taken apart.
                                          term = m3$Component2schema_0_2.instance.invoke(context, term, z_690.value, owner);
                                          if(term!=null)
                                          { term = debug_1_0.instance.invoke(context, term, lifted78.instance);
                                            if(term!=null)
                                            { term = snd_0_0.instance.invoke(context, term);
                                              if(term!=null)
                                              { term = fst_0_0.instance.invoke(context, term);
                                                if(term!=null)
                                                { return term;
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

      // Reached when the optional plural rule fails. term is restored so the next fragment
      // receives the original input.
      term = originalTerm;
    }

    // Fallback when no rule returned. A fresh fragment_1 is created on each call and given this
    // fragment's z_690 reference, so both read the same value. Because every failed rule reset
    // term, it receives the original input.
    mmt2sql_0_1_fragment_1 nextFragment = new mmt2sql_0_1_fragment_1();
    nextFragment.z_690 = z_690;
    term = nextFragment.invoke(context, term);
    // A null from the next fragment is passed on to the caller as this strategy's failure.
    if(term==null)
    { return null; }

    return term;
  }

}
