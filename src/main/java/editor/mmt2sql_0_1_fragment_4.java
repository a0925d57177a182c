/*
 * Rewrites a Transformation term in one of three ways, chosen by the term's operation and by the
 * terms found at locations around it: into an annotation-free string assembled from table,
 * reference-table, column and schema names, or into the fixed term editor_2.const2; any other
 * input goes to mmt2sql_0_1_fragment_3. invoke tries the three checks in order on the same input
 * and restores originalTerm after each one that does not return, so a half-rewritten term never
 * reaches the next check. Every location lookup takes j_679.value, and the same TermReference
 * object is handed on unchanged to mmt2sql_0_1_fragment_3. Both string-building checks coerce each
 * looked-up value to a string, run it through string_replace with editor_2.const6 as the search
 * text, and concatenate the pieces between constant strings from editor_2. A failed lookup chain
 * is reported through report_with_failure_0_2, and the check stops unless that call returns a
 * term.
 */
package editor;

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
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;
import test.get$Grand$Grand$Grand$Grand$Parent$Location_0_1;
import test.fst_0_0;

/**
 * Strategy whose only state is j_679. Every check reads j_679.value, and the fall-through copies
 * the reference into mmt2sql_0_1_fragment_3, so j_679 has to be set before invoke is called; a
 * null j_679 field makes the first value access throw NullPointerException.
 */
final class mmt2sql_0_1_fragment_4 extends Strategy
{
  /**
   * Holder whose value is passed as the second argument to every location, table, column, schema
   * and super-type lookup here. A null value makes each check fail quietly before its lookups,
   * with no report. The holder object itself, not its current value, is what gets shared with
   * mmt2sql_0_1_fragment_3.
   */
  TermReference j_679;

  /**
   * Returns the rewritten term, or null when none of the three checks returns and
   * mmt2sql_0_1_fragment_3 also fails. The input is kept in originalTerm because each check uses
   * the local term as a scratch register for every intermediate lookup result, and each check must
   * start again from the untouched input.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm originalTerm = term;
    // Non-application terms get a null constructor instead of a cast, so getConstructor is only
    // ever called on an application term.
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // Transformation with an indexed addition on a plural attribute
    if(constructor == editor_2._consTransformation_3)
    {
      // Every binding starts as null and is set only as the lookups succeed. A null therefore
      // means "never bound", and the later guards on tableName, refTableName and componentSchema
      // rely on that when the failure report at the end of l3 returns a term and lets execution
      // continue without those values.
      IStrategoTerm sourceLocation = null;
      IStrategoTerm attName = null;
      IStrategoTerm attType = null;
      IStrategoTerm attAnnos = null;
      IStrategoTerm tableName = null;
      IStrategoTerm refTableName = null;
      IStrategoTerm ancestor = null;
      IStrategoTerm sourceAtt = null;
      IStrategoTerm componentSchema = null;
      IStrategoTerm transformation = null;
      IStrategoTerm savedTerm1 = null;
      IStrategoTerm part1 = null;
      IStrategoTerm savedTerm2 = null;
      IStrategoTerm search1 = null;
      IStrategoTerm value1 = null;
      IStrategoTerm replaceInput1 = null;
      IStrategoTerm part2 = null;
      IStrategoTerm savedTerm3 = null;
      IStrategoTerm search2 = null;
      IStrategoTerm value2 = null;
      IStrategoTerm replaceInput2 = null;
      IStrategoTerm part3 = null;
      IStrategoTerm savedTerm4 = null;
      IStrategoTerm search3 = null;
      IStrategoTerm value3 = null;
      IStrategoTerm replaceInput3 = null;
      IStrategoTerm part4 = null;
      IStrategoTerm savedTerm5 = null;
      IStrategoTerm search4 = null;
      IStrategoTerm value4 = null;
      IStrategoTerm replaceInput4 = null;
      IStrategoTerm part5 = null;
      IStrategoTerm savedTerm6 = null;
      IStrategoTerm search5 = null;
      IStrategoTerm value5 = null;
      IStrategoTerm replaceInput5 = null;
      IStrategoTerm part6 = null;
      IStrategoTerm savedTerm7 = null;
      IStrategoTerm search6 = null;
      IStrategoTerm value6 = null;
      IStrategoTerm replaceInput6 = null;
      IStrategoTerm search7 = null;
      IStrategoTerm value7 = null;
      IStrategoTerm replaceInput7 = null;
      // Subterm 0 is the location that every lookup in this check starts from; subterm 1 is the
      // operation that selects the check. The third subterm of the Transformation is not read
      // here.
      sourceLocation = term.getSubterm(0);
      IStrategoTerm operation = term.getSubterm(1);
      // Any break l1 abandons this whole check and lands on the restore of originalTerm at the end
      // of the block, after which the second check runs.
      l1:
      {
        // Only an Addition whose single argument is itself an Indexed application qualifies; the
        // contents of Indexed are never inspected.
        if(operation.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)operation).getConstructor())
        {
          IStrategoTerm additionTarget = operation.getSubterm(0);
          if(additionTarget.getTermType() == IStrategoTerm.APPL && editor_2._consIndexed_0 == ((IStrategoAppl)additionTarget).getConstructor())
          {
            // Keeps the whole Transformation so term can be reset to it after the lookups
            // overwrite term, and so the failure report below receives it through beforeLookup.
            transformation = term;
            // Checked before each lookup; with a null value this check ends here through the
            // restore, without reporting anything.
            if(j_679.value != null)
            {
              // The parent of the source location must be an Att whose first child is a Name;
              // anything else, or a failed lookup, ends the check.
              term = get$Parent$Location_0_1.instance.invoke(context, j_679.value, sourceLocation);
              if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
              {
                IStrategoTerm attNameTerm = term.getSubterm(0);
                if(attNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attNameTerm).getConstructor())
                {
                  // The Name's text, the attribute type and the annotation list are captured
                  // separately so the attribute can be rebuilt with an extra annotation below.
                  attName = attNameTerm.getSubterm(0);
                  attType = term.getSubterm(1);
                  attAnnos = term.getSubterm(2);
                  // is$Plural_0_0 acts purely as a guard on the whole Att: only its success
                  // matters, and its result is discarded when term is reset to the Transformation
                  // on the next line.
                  term = is$Plural_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    // Restores the Transformation after the guard and saves it twice: savedTerm1
                    // for assembling the parts after l2, and beforeLookup for the failure report.
                    term = transformation;
                    savedTerm1 = transformation;
                    IStrategoTerm beforeLookup = term;
                    IStrategoTerm typeName = null;
                    IStrategoTerm ancestorCopy = null;
                    IStrategoTerm search0 = null;
                    IStrategoTerm value0 = null;
                    IStrategoTerm replaceInput0 = null;
                    // l2 is left by break l2 only when every lookup below succeeds. Any failure,
                    // or a break l3, falls out of l3 into the failure report that follows it.
                    l2:
                    {
                      l3:
                      {
                        if(j_679.value != null)
                        {
                          // The grand-grand-parent location becomes ancestor; both the source type
                          // name and, with the rebuilt attribute, the table name and the schema
                          // are derived from it.
                          term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, j_679.value, sourceLocation);
                          if(term != null)
                          {
                            // ancestorCopy lets term be reset to ancestor after type$Name_0_0
                            // overwrites it.
                            ancestor = term;
                            ancestorCopy = term;
                            // A failed type-name lookup leaves typeName null and drops to the
                            // failure report.
                            term = type$Name_0_0.instance.invoke(context, ancestor);
                            if(term != null)
                            {
                              typeName = term;
                              term = ancestorCopy;
                              // checkListTail returns attAnnos as a list only when it is one;
                              // otherwise annoTail is null and the chain falls through to the
                              // failure report.
                              IStrategoList annoTail = Term.checkListTail(attAnnos);
                              if(annoTail != null)
                              {
                                // Rebuilds the attribute as Att(Name(attName), attType,
                                // [SourceTypeName(typeName) | annos]). For example, annotations []
                                // with owner type name T become [SourceTypeName(T)]. The result,
                                // sourceAtt, is the attribute handed to both the table lookup and
                                // the schema lookup.
                                term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{attName}), attType, termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[]{typeName}), annoTail)});
                                sourceAtt = term;
                                // Table name for the rebuilt attribute within ancestor; a null
                                // result skips straight to the failure report.
                                term = table$Name_0_2.instance.invoke(context, term, j_679.value, ancestor);
                                if(term != null)
                                {
                                  tableName = term;
                                  // tableName is converted to a string here only to derive
                                  // refTableName; the part assembly below converts tableName again
                                  // from the stored binding.
                                  term = tableName;
                                  // Coerce to a string via concat-strings, is-string, int-to-string or real-to-string, else report failure
                                  IStrategoTerm concatInput0 = term;
                                  // concat_strings only succeeds on a list of strings, so a plain
                                  // string normally fails here and is returned unchanged by
                                  // is_string on the next step.
                                  term = concat_strings_0_0.instance.invoke(context, term);
                                  if(term == null)
                                  {
                                    // Each fallback starts from the value saved before the
                                    // previous attempt, because a failed attempt leaves null in
                                    // term.
                                    term = concatInput0;
                                    IStrategoTerm isStringInput0 = term;
                                    term = is_string_0_0.instance.invoke(context, term);
                                    if(term == null)
                                    {
                                      term = isStringInput0;
                                      IStrategoTerm intInput0 = term;
                                      // An integer term is turned into its decimal text here, and
                                      // a real into text on the next step.
                                      term = int_to_string_0_0.instance.invoke(context, term);
                                      if(term == null)
                                      {
                                        term = intInput0;
                                        IStrategoTerm realInput0 = term;
                                        term = real_to_string_0_0.instance.invoke(context, term);
                                        if(term == null)
                                        {
                                          term = realInput0;
                                          IStrategoTerm failedTerm0 = null;
                                          IStrategoTerm frameTail0 = null;
                                          IStrategoTerm callerFrames0 = null;
                                          failedTerm0 = term;
                                          // When no conversion applies, the stack frame names are
                                          // fetched for the report; a null, non-list or empty
                                          // result abandons the lookup chain through break l3,
                                          // which leads to the failure report.
                                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                          if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                          {
                                            break l3;
                                          }
                                          // The head frame is dropped so report_failure_0_2
                                          // receives only the frames after it, together with
                                          // editor_2.const273 and the term that could not be
                                          // converted.
                                          frameTail0 = ((IStrategoList)term).tail();
                                          callerFrames0 = frameTail0;
                                          term = report_failure_0_2.instance.invoke(context, callerFrames0, editor_2.const273, failedTerm0);
                                          // If report_failure_0_2 returns a term instead of
                                          // failing, that term continues as the converted value.
                                          if(term == null)
                                          {
                                            break l3;
                                          }
                                        }
                                      }
                                    }
                                  }
                                  value0 = term;
                                  search0 = editor_2.const6;
                                  replaceInput0 = value0;
                                  // The arguments are input, search text and replacement; here
                                  // editor_2.const6 is passed in both of the last two positions.
                                  term = string_replace_0_2.instance.invoke(context, replaceInput0, search0, editor_2.const6);
                                  if(term != null)
                                  {
                                    // The replaced table name becomes the head of a list whose
                                    // tail is editor_2.constCons53, and concat_strings joins the
                                    // list into one string, so refTableName is the table name
                                    // followed by the text of that constant list.
                                    term = termFactory.makeListCons(term, (IStrategoList)editor_2.constCons53);
                                    term = concat_strings_0_0.instance.invoke(context, term);
                                    if(term != null)
                                    {
                                      // Annotations on the joined string are replaced with
                                      // editor_2.constNil0 before it is stored in refTableName.
                                      term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                                      refTableName = term;
                                      // Schema lookup for the rebuilt attribute inside ancestor.
                                      // Its result must be a pair whose second element is itself a
                                      // pair: for a result (x, (s, y)), snd gives (s, y) and fst
                                      // gives s, which becomes componentSchema.
                                      term = m3$Component2schema_0_2.instance.invoke(context, sourceAtt, j_679.value, ancestor);
                                      if(term != null)
                                      {
                                        term = snd_0_0.instance.invoke(context, term);
                                        if(term != null)
                                        {
                                          term = fst_0_0.instance.invoke(context, term);
                                          if(term != null)
                                          {
                                            componentSchema = term;
                                            // Every lookup succeeded, so the failure report is
                                            // skipped and part assembly starts with all three
                                            // bindings set.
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
                      // Reached only when a lookup or coercion inside l3 failed; term is reset to
                      // the untouched Transformation so that is what gets reported.
                      term = beforeLookup;
                      IStrategoTerm failedTerm = null;
                      IStrategoTerm frameNames = null;
                      IStrategoTerm reportTerm = null;
                      failedTerm = term;
                      // Unlike the coercion reports, this one receives the full frame list without
                      // dropping its head, and only a null result is treated as failure.
                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                      if(term == null)
                      {
                        break l1;
                      }
                      frameNames = term;
                      reportTerm = failedTerm;
                      // report_with_failure_0_2 gets the Transformation, editor_2.const272 and the
                      // frame names. If it returns null the check ends through break l1; if it
                      // returns a term, execution continues with whatever bindings had been set
                      // before the failure.
                      term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const272, frameNames);
                      if(term == null)
                      {
                        break l1;
                      }
                    }
                    // Each part starts from the saved Transformation, and the saved copies are
                    // chained forward one per part; term is then replaced at once by the value
                    // being converted.
                    term = savedTerm1;
                    savedTerm2 = term;
                    // A tableName still null here, possible only after the report returned a term,
                    // skips all of part assembly, and the check ends at the restore of
                    // originalTerm.
                    if(tableName != null)
                    {
                      term = tableName;
                      IStrategoTerm concatInput1 = term;
                      // The same coercion as for refTableName, but a failed coercion from here on
                      // leaves the check through break l1 instead of leading to the lookup report.
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if(term == null)
                      {
                        term = concatInput1;
                        IStrategoTerm isStringInput1 = term;
                        term = is_string_0_0.instance.invoke(context, term);
                        if(term == null)
                        {
                          term = isStringInput1;
                          IStrategoTerm intInput1 = term;
                          term = int_to_string_0_0.instance.invoke(context, term);
                          if(term == null)
                          {
                            term = intInput1;
                            IStrategoTerm realInput1 = term;
                            term = real_to_string_0_0.instance.invoke(context, term);
                            if(term == null)
                            {
                              term = realInput1;
                              IStrategoTerm failedTerm1 = null;
                              IStrategoTerm frameTail1 = null;
                              IStrategoTerm callerFrames1 = null;
                              failedTerm1 = term;
                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                              {
                                break l1;
                              }
                              frameTail1 = ((IStrategoList)term).tail();
                              callerFrames1 = frameTail1;
                              term = report_failure_0_2.instance.invoke(context, callerFrames1, editor_2.const273, failedTerm1);
                              if(term == null)
                              {
                                break l1;
                              }
                            }
                          }
                        }
                      }
                      value1 = term;
                      search1 = editor_2.const6;
                      replaceInput1 = value1;
                      // part1 is the converted table name with editor_2.const6 replaced by
                      // editor_2.const280; a failed replace ends the check.
                      term = string_replace_0_2.instance.invoke(context, replaceInput1, search1, editor_2.const280);
                      if(term != null)
                      {
                        part1 = term;
                        term = savedTerm2;
                        savedTerm3 = savedTerm2;
                        // part2 comes from refTableName, which is set only on the successful
                        // lookup path; a null here ends the check without output.
                        if(refTableName != null)
                        {
                          term = refTableName;
                          IStrategoTerm concatInput2 = term;
                          term = concat_strings_0_0.instance.invoke(context, term);
                          if(term == null)
                          {
                            term = concatInput2;
                            IStrategoTerm isStringInput2 = term;
                            term = is_string_0_0.instance.invoke(context, term);
                            if(term == null)
                            {
                              term = isStringInput2;
                              IStrategoTerm intInput2 = term;
                              term = int_to_string_0_0.instance.invoke(context, term);
                              if(term == null)
                              {
                                term = intInput2;
                                IStrategoTerm realInput2 = term;
                                term = real_to_string_0_0.instance.invoke(context, term);
                                if(term == null)
                                {
                                  term = realInput2;
                                  IStrategoTerm failedTerm2 = null;
                                  IStrategoTerm frameTail2 = null;
                                  IStrategoTerm callerFrames2 = null;
                                  failedTerm2 = term;
                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                  if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                  {
                                    break l1;
                                  }
                                  frameTail2 = ((IStrategoList)term).tail();
                                  callerFrames2 = frameTail2;
                                  term = report_failure_0_2.instance.invoke(context, callerFrames2, editor_2.const273, failedTerm2);
                                  if(term == null)
                                  {
                                    break l1;
                                  }
                                }
                              }
                            }
                          }
                          value2 = term;
                          search2 = editor_2.const6;
                          replaceInput2 = value2;
                          // part2 replaces editor_2.const6 with editor_2.const296.
                          term = string_replace_0_2.instance.invoke(context, replaceInput2, search2, editor_2.const296);
                          if(term != null)
                          {
                            part2 = term;
                            term = savedTerm3;
                            savedTerm4 = savedTerm3;
                            // part3 is the converted componentSchema, again with editor_2.const6
                            // passed as both the search text and the replacement.
                            if(componentSchema != null)
                            {
                              term = componentSchema;
                              IStrategoTerm concatInput3 = term;
                              term = concat_strings_0_0.instance.invoke(context, term);
                              if(term == null)
                              {
                                term = concatInput3;
                                IStrategoTerm isStringInput3 = term;
                                term = is_string_0_0.instance.invoke(context, term);
                                if(term == null)
                                {
                                  term = isStringInput3;
                                  IStrategoTerm intInput3 = term;
                                  term = int_to_string_0_0.instance.invoke(context, term);
                                  if(term == null)
                                  {
                                    term = intInput3;
                                    IStrategoTerm realInput3 = term;
                                    term = real_to_string_0_0.instance.invoke(context, term);
                                    if(term == null)
                                    {
                                      term = realInput3;
                                      IStrategoTerm failedTerm3 = null;
                                      IStrategoTerm frameTail3 = null;
                                      IStrategoTerm callerFrames3 = null;
                                      failedTerm3 = term;
                                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                      if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                      {
                                        break l1;
                                      }
                                      frameTail3 = ((IStrategoList)term).tail();
                                      callerFrames3 = frameTail3;
                                      term = report_failure_0_2.instance.invoke(context, callerFrames3, editor_2.const273, failedTerm3);
                                      if(term == null)
                                      {
                                        break l1;
                                      }
                                    }
                                  }
                                }
                              }
                              value3 = term;
                              search3 = editor_2.const6;
                              replaceInput3 = value3;
                              term = string_replace_0_2.instance.invoke(context, replaceInput3, search3, editor_2.const6);
                              if(term != null)
                              {
                                part3 = term;
                                term = savedTerm4;
                                savedTerm5 = savedTerm4;
                                // part4 repeats the conversion of part1 from the same tableName
                                // with the same replacement editor_2.const280, so the table-name
                                // text occurs twice in the output.
                                if(tableName != null)
                                {
                                  term = tableName;
                                  IStrategoTerm concatInput4 = term;
                                  term = concat_strings_0_0.instance.invoke(context, term);
                                  if(term == null)
                                  {
                                    term = concatInput4;
                                    IStrategoTerm isStringInput4 = term;
                                    term = is_string_0_0.instance.invoke(context, term);
                                    if(term == null)
                                    {
                                      term = isStringInput4;
                                      IStrategoTerm intInput4 = term;
                                      term = int_to_string_0_0.instance.invoke(context, term);
                                      if(term == null)
                                      {
                                        term = intInput4;
                                        IStrategoTerm realInput4 = term;
                                        term = real_to_string_0_0.instance.invoke(context, term);
                                        if(term == null)
                                        {
                                          term = realInput4;
                                          IStrategoTerm failedTerm4 = null;
                                          IStrategoTerm frameTail4 = null;
                                          IStrategoTerm callerFrames4 = null;
                                          failedTerm4 = term;
                                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                          if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                          {
                                            break l1;
                                          }
                                          frameTail4 = ((IStrategoList)term).tail();
                                          callerFrames4 = frameTail4;
                                          term = report_failure_0_2.instance.invoke(context, callerFrames4, editor_2.const273, failedTerm4);
                                          if(term == null)
                                          {
                                            break l1;
                                          }
                                        }
                                      }
                                    }
                                  }
                                  value4 = term;
                                  search4 = editor_2.const6;
                                  replaceInput4 = value4;
                                  term = string_replace_0_2.instance.invoke(context, replaceInput4, search4, editor_2.const280);
                                  if(term != null)
                                  {
                                    part4 = term;
                                    term = savedTerm5;
                                    savedTerm6 = savedTerm5;
                                    // refTableName is converted three more times, each with a
                                    // different replacement: editor_2.const297 for part5,
                                    // editor_2.const298 for part6 and editor_2.const274 for the
                                    // final piece.
                                    if(refTableName != null)
                                    {
                                      term = refTableName;
                                      IStrategoTerm concatInput5 = term;
                                      term = concat_strings_0_0.instance.invoke(context, term);
                                      if(term == null)
                                      {
                                        term = concatInput5;
                                        IStrategoTerm isStringInput5 = term;
                                        term = is_string_0_0.instance.invoke(context, term);
                                        if(term == null)
                                        {
                                          term = isStringInput5;
                                          IStrategoTerm intInput5 = term;
                                          term = int_to_string_0_0.instance.invoke(context, term);
                                          if(term == null)
                                          {
                                            term = intInput5;
                                            IStrategoTerm realInput5 = term;
                                            term = real_to_string_0_0.instance.invoke(context, term);
                                            if(term == null)
                                            {
                                              term = realInput5;
                                              IStrategoTerm failedTerm5 = null;
                                              IStrategoTerm frameTail5 = null;
                                              IStrategoTerm callerFrames5 = null;
                                              failedTerm5 = term;
                                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                              {
                                                break l1;
                                              }
                                              frameTail5 = ((IStrategoList)term).tail();
                                              callerFrames5 = frameTail5;
                                              term = report_failure_0_2.instance.invoke(context, callerFrames5, editor_2.const273, failedTerm5);
                                              if(term == null)
                                              {
                                                break l1;
                                              }
                                            }
                                          }
                                        }
                                      }
                                      value5 = term;
                                      search5 = editor_2.const6;
                                      replaceInput5 = value5;
                                      // part5 replaces editor_2.const6 with editor_2.const297.
                                      term = string_replace_0_2.instance.invoke(context, replaceInput5, search5, editor_2.const297);
                                      if(term != null)
                                      {
                                        part5 = term;
                                        term = savedTerm6;
                                        savedTerm7 = savedTerm6;
                                        if(refTableName != null)
                                        {
                                          term = refTableName;
                                          IStrategoTerm concatInput6 = term;
                                          term = concat_strings_0_0.instance.invoke(context, term);
                                          if(term == null)
                                          {
                                            term = concatInput6;
                                            IStrategoTerm isStringInput6 = term;
                                            term = is_string_0_0.instance.invoke(context, term);
                                            if(term == null)
                                            {
                                              term = isStringInput6;
                                              IStrategoTerm intInput6 = term;
                                              term = int_to_string_0_0.instance.invoke(context, term);
                                              if(term == null)
                                              {
                                                term = intInput6;
                                                IStrategoTerm realInput6 = term;
                                                term = real_to_string_0_0.instance.invoke(context, term);
                                                if(term == null)
                                                {
                                                  term = realInput6;
                                                  IStrategoTerm failedTerm6 = null;
                                                  IStrategoTerm frameTail6 = null;
                                                  IStrategoTerm callerFrames6 = null;
                                                  failedTerm6 = term;
                                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                  if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                  {
                                                    break l1;
                                                  }
                                                  frameTail6 = ((IStrategoList)term).tail();
                                                  callerFrames6 = frameTail6;
                                                  term = report_failure_0_2.instance.invoke(context, callerFrames6, editor_2.const273, failedTerm6);
                                                  if(term == null)
                                                  {
                                                    break l1;
                                                  }
                                                }
                                              }
                                            }
                                          }
                                          value6 = term;
                                          search6 = editor_2.const6;
                                          replaceInput6 = value6;
                                          // part6 replaces editor_2.const6 with editor_2.const298.
                                          term = string_replace_0_2.instance.invoke(context, replaceInput6, search6, editor_2.const298);
                                          if(term != null)
                                          {
                                            part6 = term;
                                            term = savedTerm7;
                                            // The final piece is built from refTableName once more
                                            // and is used straight from term rather than a named
                                            // part.
                                            if(refTableName != null)
                                            {
                                              term = refTableName;
                                              IStrategoTerm concatInput7 = term;
                                              term = concat_strings_0_0.instance.invoke(context, term);
                                              if(term == null)
                                              {
                                                term = concatInput7;
                                                IStrategoTerm isStringInput7 = term;
                                                term = is_string_0_0.instance.invoke(context, term);
                                                if(term == null)
                                                {
                                                  term = isStringInput7;
                                                  IStrategoTerm intInput7 = term;
                                                  term = int_to_string_0_0.instance.invoke(context, term);
                                                  if(term == null)
                                                  {
                                                    term = intInput7;
                                                    IStrategoTerm realInput7 = term;
                                                    term = real_to_string_0_0.instance.invoke(context, term);
                                                    if(term == null)
                                                    {
                                                      term = realInput7;
                                                      IStrategoTerm failedTerm7 = null;
                                                      IStrategoTerm frameTail7 = null;
                                                      IStrategoTerm callerFrames7 = null;
                                                      failedTerm7 = term;
                                                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                      if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                      {
                                                        break l1;
                                                      }
                                                      frameTail7 = ((IStrategoList)term).tail();
                                                      callerFrames7 = frameTail7;
                                                      term = report_failure_0_2.instance.invoke(context, callerFrames7, editor_2.const273, failedTerm7);
                                                      if(term == null)
                                                      {
                                                        break l1;
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                              value7 = term;
                                              search7 = editor_2.const6;
                                              replaceInput7 = value7;
                                              // The last replacement uses editor_2.const274; its
                                              // result stays in term and becomes the fourteenth
                                              // element of the list below.
                                              term = string_replace_0_2.instance.invoke(context, replaceInput7, search7, editor_2.const274);
                                              if(term != null)
                                              {
                                                // Interleaves the seven converted pieces with
                                                // constants from editor_2: const294, part1,
                                                // const303, part2, const235, part3, const302, part4,
                                                // const301, part5, const300, part6, const299, the
                                                // final refTableName piece, then the elements of the
                                                // list editor_2.constCons19 as the tail.
                                                term = termFactory.makeListCons(editor_2.const294,
                                                    termFactory.makeListCons(part1,
                                                    termFactory.makeListCons(editor_2.const303,
                                                    termFactory.makeListCons(part2,
                                                    termFactory.makeListCons(editor_2.const235,
                                                    termFactory.makeListCons(part3,
                                                    termFactory.makeListCons(editor_2.const302,
                                                    termFactory.makeListCons(part4,
                                                    termFactory.makeListCons(editor_2.const301,
                                                    termFactory.makeListCons(part5,
                                                    termFactory.makeListCons(editor_2.const300,
                                                    termFactory.makeListCons(part6,
                                                    termFactory.makeListCons(editor_2.const299,
                                                    termFactory.makeListCons(term,
                                                    (IStrategoList)editor_2.constCons19))))))))))))));
                                                // concat_strings joins the fourteen leading elements
                                                // and those of editor_2.constCons19 into one string;
                                                // it fails, ending the check, if any element is not
                                                // a string.
                                                term = concat_strings_0_0.instance.invoke(context, term);
                                                if(term != null)
                                                {
                                                  // The only successful exit of the first check: the
                                                  // joined string is returned with its annotations
                                                  // replaced by editor_2.constNil0.
                                                  term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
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
      // Restores the input so the next check starts from the original Transformation rather than
      // from a lookup result left in term.
      term = originalTerm;
    }
    // Transformation substituting the type of a singular primitive attribute
    if(constructor == editor_2._consTransformation_3)
    {
      // Bindings for this check live in their own block, so they are separate from the first
      // check's bindings with the same names; they stay null until the lookups in l5 set them, and
      // the guards after l5 rely on that.
      IStrategoTerm substLocation = null;
      IStrategoTerm tableName = null;
      IStrategoTerm att = null;
      IStrategoTerm colName = null;
      IStrategoTerm attName = null;
      IStrategoTerm substitute = null;
      IStrategoTerm component = null;
      IStrategoTerm attAnnos = null;
      IStrategoTerm componentSchema = null;
      IStrategoTerm transformation = null;
      IStrategoTerm savedTerm1 = null;
      IStrategoTerm part1 = null;
      IStrategoTerm savedTerm2 = null;
      IStrategoTerm search1 = null;
      IStrategoTerm value1 = null;
      IStrategoTerm replaceInput1 = null;
      IStrategoTerm part2 = null;
      IStrategoTerm savedTerm3 = null;
      IStrategoTerm search2 = null;
      IStrategoTerm value2 = null;
      IStrategoTerm replaceInput2 = null;
      IStrategoTerm search3 = null;
      IStrategoTerm value3 = null;
      IStrategoTerm replaceInput3 = null;
      // Subterm 0 is the location of the substitution, from which all three location lookups
      // start.
      substLocation = term.getSubterm(0);
      IStrategoTerm operation = term.getSubterm(1);
      // Any break l4 abandons this check and lands on the restore of originalTerm, after which the
      // third check runs.
      l4:
      {
        // Only Substitution operations qualify; its single argument becomes the Name inside
        // PrimType of the rebuilt attribute below.
        if(operation.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)operation).getConstructor())
        {
          substitute = operation.getSubterm(0);
          transformation = term;
          if(j_679.value != null)
          {
            term = get$Parent$Location_0_1.instance.invoke(context, j_679.value, substLocation);
            // The parent location only has to be a Name application; its contents are not read.
            // j_679.value is checked again before the next lookup.
            if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor() && j_679.value != null)
            {
              term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, j_679.value, substLocation);
              if(term != null)
              {
                att = term;
                // The grand-grand-parent must be an Att whose type is a PrimType application; an
                // Att with any other type is left to the third check.
                if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                {
                  // The Att's first child is kept whole as attName, unlike the first check, which
                  // unwraps it from Name and wraps it again.
                  attName = term.getSubterm(0);
                  IStrategoTerm attTypeTerm = term.getSubterm(1);
                  if(attTypeTerm.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)attTypeTerm).getConstructor())
                  {
                    attAnnos = term.getSubterm(2);
                    // is$Singular_0_0 is a pure guard on the whole Att; its result is discarded
                    // when term is reset to the Transformation.
                    term = is$Singular_0_0.instance.invoke(context, att);
                    if(term != null)
                    {
                      // The Transformation is saved for part assembly and for the failure report,
                      // as in the first check.
                      term = transformation;
                      savedTerm1 = transformation;
                      IStrategoTerm beforeLookup = term;
                      IStrategoTerm typeName = null;
                      IStrategoTerm colNameCopy = null;
                      // l5 is left by break only when all lookups succeed; any failure falls
                      // through to the report that follows the lookup chain inside l5.
                      l5:
                      {
                        if(j_679.value != null)
                        {
                          // The farther ancestor location becomes component, from which the table
                          // name, the source type name and the schema are all derived.
                          term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, j_679.value, substLocation);
                          if(term != null)
                          {
                            component = term;
                            // table$Name_0_1 takes only the component and j_679.value, with no
                            // attribute argument, unlike table$Name_0_2 in the first check.
                            term = table$Name_0_1.instance.invoke(context, term, j_679.value);
                            if(term != null)
                            {
                              tableName = term;
                              // The column name is looked up on the original attribute, before its
                              // type is replaced.
                              term = col$Name_0_1.instance.invoke(context, att, j_679.value);
                              if(term != null)
                              {
                                colName = term;
                                colNameCopy = term;
                                // colNameCopy lets term be reset after the type-name lookup; the
                                // reset value is overwritten on the next successful step.
                                term = type$Name_0_0.instance.invoke(context, component);
                                if(term != null)
                                {
                                  typeName = term;
                                  term = colNameCopy;
                                  // A non-list annotation term gives a null annoTail and sends the
                                  // chain to the failure report.
                                  IStrategoList annoTail = Term.checkListTail(attAnnos);
                                  if(annoTail != null)
                                  {
                                    // Builds Att(attName, PrimType(Name(substitute)),
                                    // [SourceTypeName(typeName) | annos]): the original attribute
                                    // with its primitive type replaced by the substitute. It is
                                    // used only as input to the schema lookup.
                                    term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{attName, termFactory.makeAppl(editor_2._consPrimType_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{substitute})}), termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[]{typeName}), annoTail)});
                                    term = m3$Component2schema_0_2.instance.invoke(context, term, j_679.value, component);
                                    if(term != null)
                                    {
                                      // Here the schema result is unpacked with fst alone, unlike
                                      // the snd-then-fst of the first check: for a result (s, y),
                                      // componentSchema is s.
                                      term = fst_0_0.instance.invoke(context, term);
                                      if(term != null)
                                      {
                                        componentSchema = term;
                                        break l5;
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                        // Reached after any failed lookup in l5; the untouched Transformation is
                        // reported with editor_2.const272 and the full frame list.
                        term = beforeLookup;
                        IStrategoTerm failedTerm = null;
                        IStrategoTerm frameNames = null;
                        IStrategoTerm reportTerm = null;
                        failedTerm = term;
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if(term == null)
                        {
                          break l4;
                        }
                        frameNames = term;
                        reportTerm = failedTerm;
                        // A null from the report ends this check through break l4; a returned term
                        // lets execution continue to the null guards below.
                        term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const272, frameNames);
                        if(term == null)
                        {
                          break l4;
                        }
                      }
                      term = savedTerm1;
                      savedTerm2 = term;
                      // A null tableName, possible only after the report returned a term, skips
                      // part assembly and ends the check at the restore.
                      if(tableName != null)
                      {
                        term = tableName;
                        IStrategoTerm concatInput1 = term;
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if(term == null)
                        {
                          term = concatInput1;
                          IStrategoTerm isStringInput1 = term;
                          term = is_string_0_0.instance.invoke(context, term);
                          if(term == null)
                          {
                            term = isStringInput1;
                            IStrategoTerm intInput1 = term;
                            term = int_to_string_0_0.instance.invoke(context, term);
                            if(term == null)
                            {
                              term = intInput1;
                              IStrategoTerm realInput1 = term;
                              term = real_to_string_0_0.instance.invoke(context, term);
                              if(term == null)
                              {
                                term = realInput1;
                                IStrategoTerm failedTerm1 = null;
                                IStrategoTerm frameTail1 = null;
                                IStrategoTerm callerFrames1 = null;
                                failedTerm1 = term;
                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                {
                                  break l4;
                                }
                                frameTail1 = ((IStrategoList)term).tail();
                                callerFrames1 = frameTail1;
                                term = report_failure_0_2.instance.invoke(context, callerFrames1, editor_2.const273, failedTerm1);
                                if(term == null)
                                {
                                  break l4;
                                }
                              }
                            }
                          }
                        }
                        value1 = term;
                        search1 = editor_2.const6;
                        replaceInput1 = value1;
                        // part1 is the converted table name with editor_2.const6 replaced by
                        // editor_2.const280, as in the first check.
                        term = string_replace_0_2.instance.invoke(context, replaceInput1, search1, editor_2.const280);
                        if(term != null)
                        {
                          part1 = term;
                          term = savedTerm2;
                          savedTerm3 = savedTerm2;
                          // part2 is built from the column name of the unmodified attribute.
                          if(colName != null)
                          {
                            term = colName;
                            IStrategoTerm concatInput2 = term;
                            term = concat_strings_0_0.instance.invoke(context, term);
                            if(term == null)
                            {
                              term = concatInput2;
                              IStrategoTerm isStringInput2 = term;
                              term = is_string_0_0.instance.invoke(context, term);
                              if(term == null)
                              {
                                term = isStringInput2;
                                IStrategoTerm intInput2 = term;
                                term = int_to_string_0_0.instance.invoke(context, term);
                                if(term == null)
                                {
                                  term = intInput2;
                                  IStrategoTerm realInput2 = term;
                                  term = real_to_string_0_0.instance.invoke(context, term);
                                  if(term == null)
                                  {
                                    term = realInput2;
                                    IStrategoTerm failedTerm2 = null;
                                    IStrategoTerm frameTail2 = null;
                                    IStrategoTerm callerFrames2 = null;
                                    failedTerm2 = term;
                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                    if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                    {
                                      break l4;
                                    }
                                    frameTail2 = ((IStrategoList)term).tail();
                                    callerFrames2 = frameTail2;
                                    term = report_failure_0_2.instance.invoke(context, callerFrames2, editor_2.const273, failedTerm2);
                                    if(term == null)
                                    {
                                      break l4;
                                    }
                                  }
                                }
                              }
                            }
                            value2 = term;
                            search2 = editor_2.const6;
                            replaceInput2 = value2;
                            // part2 replaces editor_2.const6 with editor_2.const304.
                            term = string_replace_0_2.instance.invoke(context, replaceInput2, search2, editor_2.const304);
                            if(term != null)
                            {
                              part2 = term;
                              term = savedTerm3;
                              // The last piece is built from componentSchema, the schema looked up
                              // for the rebuilt attribute with the substituted type.
                              if(componentSchema != null)
                              {
                                term = componentSchema;
                                IStrategoTerm concatInput3 = term;
                                term = concat_strings_0_0.instance.invoke(context, term);
                                if(term == null)
                                {
                                  term = concatInput3;
                                  IStrategoTerm isStringInput3 = term;
                                  term = is_string_0_0.instance.invoke(context, term);
                                  if(term == null)
                                  {
                                    term = isStringInput3;
                                    IStrategoTerm intInput3 = term;
                                    term = int_to_string_0_0.instance.invoke(context, term);
                                    if(term == null)
                                    {
                                      term = intInput3;
                                      IStrategoTerm realInput3 = term;
                                      term = real_to_string_0_0.instance.invoke(context, term);
                                      if(term == null)
                                      {
                                        term = realInput3;
                                        IStrategoTerm failedTerm3 = null;
                                        IStrategoTerm frameTail3 = null;
                                        IStrategoTerm callerFrames3 = null;
                                        failedTerm3 = term;
                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                        if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                        {
                                          break l4;
                                        }
                                        frameTail3 = ((IStrategoList)term).tail();
                                        callerFrames3 = frameTail3;
                                        term = report_failure_0_2.instance.invoke(context, callerFrames3, editor_2.const273, failedTerm3);
                                        if(term == null)
                                        {
                                          break l4;
                                        }
                                      }
                                    }
                                  }
                                }
                                value3 = term;
                                search3 = editor_2.const6;
                                replaceInput3 = value3;
                                // The schema piece replaces editor_2.const6 with editor_2.const168
                                // and stays in term for the list below.
                                term = string_replace_0_2.instance.invoke(context, replaceInput3, search3, editor_2.const168);
                                if(term != null)
                                {
                                  // Output order: editor_2.const294, part1, editor_2.const305,
                                  // part2, editor_2.const91, the schema piece, then the elements
                                  // of the list editor_2.constCons19.
                                  term = termFactory.makeListCons(editor_2.const294,
                                      termFactory.makeListCons(part1,
                                      termFactory.makeListCons(editor_2.const305,
                                      termFactory.makeListCons(part2,
                                      termFactory.makeListCons(editor_2.const91,
                                      termFactory.makeListCons(term,
                                      (IStrategoList)editor_2.constCons19))))));
                                  // A non-string element makes concat_strings fail, and the check
                                  // ends at the restore.
                                  term = concat_strings_0_0.instance.invoke(context, term);
                                  if(term != null)
                                  {
                                    // The only successful exit of this check: the joined string
                                    // with its annotations replaced by editor_2.constNil0.
                                    term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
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
      // Restores the input so the third check sees the original Transformation.
      term = originalTerm;
    }
    // Substitution by a super type of the declared type on a singular attribute
    if(constructor == editor_2._consTransformation_3)
    {
      // This check builds no string; it only tests conditions and, when all of them hold, returns
      // editor_2.const2.
      IStrategoTerm substLocation = null;
      IStrategoTerm substitute = null;
      IStrategoTerm parentName = null;
      IStrategoTerm att = null;
      substLocation = term.getSubterm(0);
      IStrategoTerm operation = term.getSubterm(1);
      // The same Substitution shape as the previous check, so a term that failed there, for
      // example because its attribute type is not a PrimType, is tried again here with different
      // requirements.
      if(operation.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)operation).getConstructor())
      {
        substitute = operation.getSubterm(0);
        if(j_679.value != null)
        {
          term = get$Parent$Location_0_1.instance.invoke(context, j_679.value, substLocation);
          // The parent location must be Name(parentName); parentName is compared with the
          // attribute's declared type and passed to is$Super_0_1.
          if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
          {
            parentName = term.getSubterm(0);
            if(j_679.value != null)
            {
              term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, j_679.value, substLocation);
              if(term != null)
              {
                // att keeps the whole grand-grand-parent for the final is$Singular_0_0 guard.
                att = term;
                if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                {
                  IStrategoTerm attNameTerm = term.getSubterm(0);
                  if(attNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attNameTerm).getConstructor())
                  {
                    IStrategoTerm declType = term.getSubterm(1);
                    // The attribute type must be DeclType(Name(x)); a PrimType attribute does not
                    // match this check.
                    if(declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)declType).getConstructor())
                    {
                      IStrategoTerm declTypeName = declType.getSubterm(0);
                      // x must equal parentName, either as the same object or by match. For
                      // example, parent Name("A") with DeclType(Name("A")) passes, while
                      // DeclType(Name("B")) ends the check.
                      if(declTypeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)declTypeName).getConstructor()
                          && (declTypeName.getSubterm(0) == parentName || parentName.match(declTypeName.getSubterm(0))) && j_679.value != null)
                      {
                        // The farther ancestor lookup only has to succeed; its result is
                        // overwritten at once by the tuple.
                        term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, j_679.value, substLocation);
                        if(term != null)
                        {
                          // is$Super_0_1 receives the pair (substitute, parentName) as its term
                          // and j_679.value as its argument; only its success matters.
                          term = termFactory.makeTuple(new IStrategoTerm[]{substitute, parentName});
                          term = is$Super_0_1.instance.invoke(context, term, j_679.value);
                          if(term != null)
                          {
                            // Finally the attribute itself must pass is$Singular_0_0, the same
                            // guard that the previous check uses.
                            term = is$Singular_0_0.instance.invoke(context, att);
                            if(term != null)
                            {
                              // On success the result is the fixed term editor_2.const2, whatever
                              // the matched names were.
                              term = editor_2.const2;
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
      // Restores the input before it is handed to mmt2sql_0_1_fragment_3.
      term = originalTerm;
    }
    // Otherwise defer to the next fragment
    mmt2sql_0_1_fragment_3 nextFragment = new mmt2sql_0_1_fragment_3();
    // A new instance is made on every call and shares the same TermReference object, so both
    // strategies see the same value. It receives the original input, since each check above
    // restored term.
    nextFragment.j_679 = j_679;
    term = nextFragment.invoke(context, term);
    // A null from mmt2sql_0_1_fragment_3 is passed up as this strategy's failure.
    if(term == null)
    {
      return null;
    }
    // Otherwise the result of mmt2sql_0_1_fragment_3 is returned unchanged.
    return term;
  }
}
