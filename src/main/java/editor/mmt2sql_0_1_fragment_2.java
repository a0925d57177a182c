/*
 * Rewrites a Transformation term, checked against the editor tree held in editorRef, by trying
 * five rules in order and returning the first result; if none applies, the unchanged input goes to
 * mmt2sql_0_1_fragment_1. Four rules handle Substitution and Addition changes. They climb from the
 * change's location to an attribute and its owning component, then get table and column names from
 * table$Name, col$Name and m3$Component2schema. Most of them turn those names into strings and
 * join them with fixed pieces from editor_2; the MoveFeature rule returns a constant. When a rule
 * fails at any step it puts back the input term, so every rule and the next fragment see the same
 * input. Rules that walk the tree need editorRef.value set before invoke and are skipped while it
 * is null.
 */
package editor;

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
import test.get$Att$Ann_0_1;
import test.get$Grand$Grand$Grand$Parent$Location_0_1;
import test.fst_0_0;

/**
 * A Strategy whose only state is editorRef; invoke runs a fixed sequence of rule attempts and ends
 * by handing its term to a newly built mmt2sql_0_1_fragment_1 that gets the same editorRef.
 */
final class mmt2sql_0_1_fragment_2 extends Strategy
{
  /**
   * The editor tree that locations are resolved against, read through its value field. Every rule
   * that walks the tree checks value for null before the first walk. The reference itself, not its
   * value, is copied into the next fragment, so both see whatever value it holds when they run.
   */
  TermReference editorRef;
  
  /**
   * Returns the rewritten term, or null when neither these rules nor the next fragment apply.
   * Rules run in source order and the first success wins. If an attribute has MaxCard(1) and also
   * passes is$Plural, and both substitution rules could succeed, the first rule's string is
   * returned. Likewise an Addition that passes is$Singular never reaches the declared-type
   * addition rule.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // Builds the renamed or annotated Att terms and the cons lists that concat_strings joins.
    final ITermFactory termFactory = context.getFactory();
    // The input term, kept apart because term is reassigned at almost every step. Each rule that
    // fails assigns it back so the next rule reads the same subterms.
    final IStrategoTerm original = term;
    // Worked out once from the input and shared by all rules. A string, int or list input gives
    // null, so no rule matches and control goes straight to the next fragment. An application with
    // another constructor takes the same path.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // Substitution of an attribute whose maximum cardinality is 1
    if (cons == editor_2._consTransformation_3)
    {
      // Variables for the first rule. Each starts null and is set only once the step that binds it
      // succeeds, so the null checks on tableName, columnName and newColumnName below show whether
      // those lookups actually ran.
      IStrategoTerm attName = null;
      IStrategoTerm location = null;
      IStrategoTerm tableName = null;
      IStrategoTerm attribute = null;
      IStrategoTerm columnName = null;
      IStrategoTerm component = null;
      IStrategoTerm newName = null;
      IStrategoTerm attType = null;
      IStrategoTerm attAnnos = null;
      IStrategoTerm newColumnName = null;
      IStrategoTerm transformation = null;
      IStrategoTerm annotatedAtt = null;
      IStrategoTerm savedTransformation = null;
      IStrategoTerm tableSql = null;
      IStrategoTerm afterTable = null;
      IStrategoTerm tablePattern = null;
      IStrategoTerm tableString = null;
      IStrategoTerm tableInput = null;
      IStrategoTerm columnSql = null;
      IStrategoTerm afterColumn = null;
      IStrategoTerm columnPattern = null;
      IStrategoTerm columnString = null;
      IStrategoTerm columnInput = null;
      IStrategoTerm newColumnPattern = null;
      IStrategoTerm newColumnString = null;
      IStrategoTerm newColumnInput = null;
      // Only subterm 0 (the location in the editor tree) and subterm 1 (the change) are read; the
      // third argument of Transformation is not used by any rule here.
      location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      // Every failing step leaves this block with a break and lands on the reset after it, so a
      // partly matched rule has no effect on the result.
      singleAttribute:
      {
        // Only a Substitution change applies; its single argument is the new name to put in.
        if (change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
        {
          newName = change.getSubterm(0);
          // Keeps the whole Transformation; the failure report below is given this term when a
          // name lookup fails.
          transformation = term;
          // With no editor tree the rule is skipped, not run against null.
          if (editorRef.value != null)
          {
            // The term get$Parent$Location returns for the location must be Name(x). For example,
            // a result Name("price") binds attName to "price".
            term = get$Parent$Location_0_1.instance.invoke(context, editorRef.value, location);
            if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
            {
              attName = term.getSubterm(0);
              if (editorRef.value != null)
              {
                // One level higher must be Att(Name(n), type, annos) with n equal to attName. The
                // test tries identity first and then match. This ties the edited name to the
                // attribute that owns it, so a Name in some other construct does not pass.
                term = get$Grand$Parent$Location_0_1.instance.invoke(context, editorRef.value, location);
                if (term != null)
                {
                  attribute = term;
                  if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                  {
                    IStrategoTerm attNameTerm = term.getSubterm(0);
                    if (attNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attNameTerm).getConstructor() && (attNameTerm.getSubterm(0) == attName || attName.match(attNameTerm.getSubterm(0))))
                    {
                      // Type and annotations are kept so the renamed attribute can be rebuilt with
                      // them unchanged.
                      attType = term.getSubterm(1);
                      attAnnos = term.getSubterm(2);
                      annotatedAtt = attribute;
                      // Reads the annotation of the attribute that get$Att$Ann selects with
                      // const153. Only MaxCard(n) passes this check; any other result ends the
                      // rule.
                      term = get$Att$Ann_0_1.instance.invoke(context, annotatedAtt, editor_2.const153);
                      if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMaxCard_1 == ((IStrategoAppl)term).getConstructor())
                      {
                        IStrategoTerm maxCard = term.getSubterm(0);
                        // The bound must be the integer 1. MaxCard(2) or a non-integer bound ends
                        // the rule here, so the input goes on to the plural rule.
                        if (maxCard.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)maxCard).intValue() && editorRef.value != null)
                        {
                          // The term four levels above the location is taken as the component that
                          // holds the attribute. It supplies the table name and is the context
                          // passed to m3$Component2schema.
                          term = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, editorRef.value, location);
                          if (term != null)
                          {
                            component = term;
                            term = transformation;
                            // savedTransformation keeps the Transformation so term can be put back
                            // after the lookups, whichever path they took.
                            savedTransformation = transformation;
                            // A copy of term before the name lookups. The failure path restores
                            // it, so the Transformation is what gets reported, not a half-computed
                            // name.
                            IStrategoTerm beforeNames = term;
                            // First of three lookups that must all succeed to reach break
                            // lookupNames: table name of the component, column name of the old
                            // attribute, and the new column name. If any lookup returns null,
                            // control drops to the report path after the nested ifs.
                            term = table$Name_0_1.instance.invoke(context, component, editorRef.value);
                            lookupNames:
                            {
                              if (term != null)
                              {
                                tableName = term;
                                // col$Name is given the whole old Att term and the editor tree;
                                // its result is kept as the current column name.
                                term = col$Name_0_1.instance.invoke(context, attribute, editorRef.value);
                                if (term != null)
                                {
                                  columnName = term;
                                  // A new Att with Name(newName) and the old type and annotations.
                                  // Only the name differs, so the schema function gives the column
                                  // that the renamed attribute would map to.
                                  term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{newName}), attType, attAnnos});
                                  // m3$Component2schema takes the rebuilt attribute, the editor
                                  // tree and the component. Its result must be a term that fst
                                  // accepts, since only its first element is used.
                                  term = m3$Component2schema_0_2.instance.invoke(context, term, editorRef.value, component);
                                  if (term != null)
                                  {
                                    term = fst_0_0.instance.invoke(context, term);
                                    if (term != null)
                                    {
                                      newColumnName = term;
                                      break lookupNames;
                                    }
                                  }
                                }
                              }
                              // Reached only when a lookup failed. The stack frame names are
                              // fetched and passed, with const272 and the saved Transformation, to
                              // report_with_failure. A null from either call ends the rule.
                              // Otherwise execution goes on, but each lookup that failed has left
                              // its variable null, and the null checks below end the rule.
                              term = beforeNames;
                              IStrategoTerm failedTerm = null;
                              IStrategoTerm frameNames = null;
                              IStrategoTerm reportedTerm = null;
                              failedTerm = term;
                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                              if (term == null)
                                break singleAttribute;
                              frameNames = term;
                              reportedTerm = failedTerm;
                              term = report_with_failure_0_2.instance.invoke(context, reportedTerm, editor_2.const272, frameNames);
                              if (term == null)
                                break singleAttribute;
                            }
                            // Put term back to the Transformation before the string steps, because
                            // the lookups or the report path left it holding some other term.
                            term = savedTransformation;
                            afterTable = term;
                            // Turns the table name into a string with the first conversion that
                            // succeeds: concat_strings (a list of strings), is_string (already a
                            // string), int_to_string, then real_to_string. For example,
                            // ["ord","ers"] becomes "orders", and "orders" fails concat_strings
                            // and passes is_string unchanged.
                            if (tableName != null)
                            {
                              term = tableName;
                              // Each conversion attempt starts from this saved value, because a
                              // failed call leaves term null.
                              IStrategoTerm tableBeforeConcat = term;
                              term = concat_strings_0_0.instance.invoke(context, term);
                              if (term == null)
                              {
                                term = tableBeforeConcat;
                                IStrategoTerm tableBeforeIsString = term;
                                term = is_string_0_0.instance.invoke(context, term);
                                if (term == null)
                                {
                                  term = tableBeforeIsString;
                                  IStrategoTerm tableBeforeIntToString = term;
                                  // Reached only when the value is neither a string list nor a
                                  // string; an integer such as 42 becomes "42" here.
                                  term = int_to_string_0_0.instance.invoke(context, term);
                                  if (term == null)
                                  {
                                    term = tableBeforeIntToString;
                                    IStrategoTerm tableBeforeRealToString = term;
                                    term = real_to_string_0_0.instance.invoke(context, term);
                                    if (term == null)
                                    {
                                      term = tableBeforeRealToString;
                                      // No conversion applied. The frame names are fetched. The
                                      // list must be non-empty, its head is dropped with tail, and
                                      // report_failure is called on the remaining frames with
                                      // const273 and the value that could not be converted. A null
                                      // result ends the rule. Otherwise that result stands in as
                                      // the string.
                                      IStrategoTerm failedValue = null;
                                      IStrategoTerm callerFrames = null;
                                      IStrategoTerm reportFrames = null;
                                      failedValue = term;
                                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                      if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                        break singleAttribute;
                                      callerFrames = ((IStrategoList)term).tail();
                                      reportFrames = callerFrames;
                                      term = report_failure_0_2.instance.invoke(context, reportFrames, editor_2.const273, failedValue);
                                      if (term == null)
                                        break singleAttribute;
                                    }
                                  }
                                }
                              }
                              // Whichever conversion succeeded left its string in term; that
                              // string is now the input to the replacement.
                              tableString = term;
                              tablePattern = editor_2.const6;
                              tableInput = tableString;
                              // The library's string-replace(|old, new) swaps each occurrence of
                              // const6 for const280 in the table string. The column and new-column
                              // strings use the same const6 with their own replacements, const304
                              // and const288, so each position in the output gets its own form.
                              term = string_replace_0_2.instance.invoke(context, tableInput, tablePattern, editor_2.const280);
                              if (term != null)
                              {
                                tableSql = term;
                                // term goes back to the saved Transformation between parts.
                                // afterColumn is the same term, and it is what term is set to
                                // after the column part.
                                term = afterTable;
                                afterColumn = afterTable;
                                // The column name goes through the same conversion chain as the
                                // table name. Failing to convert it ends the rule in the same way.
                                if (columnName != null)
                                {
                                  term = columnName;
                                  IStrategoTerm columnBeforeConcat = term;
                                  // A column name given as a list of strings is joined here; a
                                  // single string passes through is_string on the next attempt.
                                  term = concat_strings_0_0.instance.invoke(context, term);
                                  if (term == null)
                                  {
                                    term = columnBeforeConcat;
                                    IStrategoTerm columnBeforeIsString = term;
                                    term = is_string_0_0.instance.invoke(context, term);
                                    if (term == null)
                                    {
                                      term = columnBeforeIsString;
                                      IStrategoTerm columnBeforeIntToString = term;
                                      term = int_to_string_0_0.instance.invoke(context, term);
                                      if (term == null)
                                      {
                                        term = columnBeforeIntToString;
                                        IStrategoTerm columnBeforeRealToString = term;
                                        term = real_to_string_0_0.instance.invoke(context, term);
                                        if (term == null)
                                        {
                                          term = columnBeforeRealToString;
                                          IStrategoTerm failedValue = null;
                                          IStrategoTerm callerFrames = null;
                                          IStrategoTerm reportFrames = null;
                                          failedValue = term;
                                          // Same frame-list handling as for the table name: a
                                          // missing or empty frame list ends the rule before
                                          // report_failure is tried.
                                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                          if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                            break singleAttribute;
                                          callerFrames = ((IStrategoList)term).tail();
                                          reportFrames = callerFrames;
                                          term = report_failure_0_2.instance.invoke(context, reportFrames, editor_2.const273, failedValue);
                                          if (term == null)
                                            break singleAttribute;
                                        }
                                      }
                                    }
                                  }
                                  columnString = term;
                                  columnPattern = editor_2.const6;
                                  columnInput = columnString;
                                  // const304 is the replacement used for the old column position.
                                  term = string_replace_0_2.instance.invoke(context, columnInput, columnPattern, editor_2.const304);
                                  if (term != null)
                                  {
                                    columnSql = term;
                                    term = afterColumn;
                                    // The new column name from m3$Component2schema is converted
                                    // the same way and then gets the const288 replacement.
                                    if (newColumnName != null)
                                    {
                                      term = newColumnName;
                                      IStrategoTerm newColumnBeforeConcat = term;
                                      term = concat_strings_0_0.instance.invoke(context, term);
                                      if (term == null)
                                      {
                                        term = newColumnBeforeConcat;
                                        IStrategoTerm newColumnBeforeIsString = term;
                                        term = is_string_0_0.instance.invoke(context, term);
                                        if (term == null)
                                        {
                                          term = newColumnBeforeIsString;
                                          IStrategoTerm newColumnBeforeIntToString = term;
                                          // An integer column name from the schema function is
                                          // turned into its decimal text here.
                                          term = int_to_string_0_0.instance.invoke(context, term);
                                          if (term == null)
                                          {
                                            term = newColumnBeforeIntToString;
                                            IStrategoTerm newColumnBeforeRealToString = term;
                                            term = real_to_string_0_0.instance.invoke(context, term);
                                            if (term == null)
                                            {
                                              term = newColumnBeforeRealToString;
                                              IStrategoTerm failedValue = null;
                                              IStrategoTerm callerFrames = null;
                                              IStrategoTerm reportFrames = null;
                                              failedValue = term;
                                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                              if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                break singleAttribute;
                                              callerFrames = ((IStrategoList)term).tail();
                                              reportFrames = callerFrames;
                                              term = report_failure_0_2.instance.invoke(context, reportFrames, editor_2.const273, failedValue);
                                              if (term == null)
                                                break singleAttribute;
                                            }
                                          }
                                        }
                                      }
                                      newColumnString = term;
                                      newColumnPattern = editor_2.const6;
                                      newColumnInput = newColumnString;
                                      term = string_replace_0_2.instance.invoke(context, newColumnInput, newColumnPattern, editor_2.const288);
                                      if (term != null)
                                      {
                                        // The cons list is built by hand in this order: const294,
                                        // table string, const305, old column string, const91, new
                                        // column string. It then continues with the fixed list
                                        // constCons19 as its tail, so any pieces in that list
                                        // follow the new column.
                                        term = termFactory.makeListCons(editor_2.const294,
                                            termFactory.makeListCons(tableSql,
                                            termFactory.makeListCons(editor_2.const305,
                                            termFactory.makeListCons(columnSql,
                                            termFactory.makeListCons(editor_2.const91,
                                            termFactory.makeListCons(term, (IStrategoList)editor_2.constCons19))))));
                                        // concat_strings joins the whole list into one string.
                                        // Every computed element is a string_replace result, and
                                        // the constant pieces come from editor_2.
                                        term = concat_strings_0_0.instance.invoke(context, term);
                                        if (term != null)
                                        {
                                          // The result's annotations are set from constNil0
                                          // through Term.checkListAnnos before it is returned as
                                          // this rule's result.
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
      // Puts the input back so the next rule reads location and change from the Transformation.
      // Without it the next getSubterm calls would act on whatever intermediate term was last
      // assigned.
      term = original;
    }
    // Substitution of a plural attribute
    if (cons == editor_2._consTransformation_3)
    {
      // Variables for the plural substitution rule. As before, each is set only after its step
      // succeeds; tableName and newTableName stay null if their lookup failed.
      IStrategoTerm attName = null;
      IStrategoTerm location = null;
      IStrategoTerm attribute = null;
      IStrategoTerm tableName = null;
      IStrategoTerm component = null;
      IStrategoTerm newName = null;
      IStrategoTerm attType = null;
      IStrategoTerm attAnnos = null;
      IStrategoTerm newTableName = null;
      IStrategoTerm transformation = null;
      IStrategoTerm savedTransformation = null;
      IStrategoTerm tableSql = null;
      IStrategoTerm afterTable = null;
      IStrategoTerm tablePattern = null;
      IStrategoTerm tableString = null;
      IStrategoTerm tableInput = null;
      IStrategoTerm newTableSql = null;
      IStrategoTerm afterNewTable = null;
      IStrategoTerm newTablePattern = null;
      IStrategoTerm newTableString = null;
      IStrategoTerm newTableInput = null;
      IStrategoTerm newTableQuoted = null;
      IStrategoTerm quotedPattern = null;
      IStrategoTerm quotedString = null;
      IStrategoTerm quotedInput = null;
      IStrategoTerm attNameSql = null;
      IStrategoTerm attNamePattern = null;
      IStrategoTerm attNameString = null;
      IStrategoTerm attNameInput = null;
      IStrategoTerm newNamePattern = null;
      IStrategoTerm newNameString = null;
      IStrategoTerm newNameInput = null;
      // Location and change are read again from the restored input; the first rule's variables are
      // out of scope here.
      location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      pluralAttribute:
      {
        // The climb to the attribute and its component follows the first rule step for step. The
        // difference is that the attribute must pass is$Plural rather than carry MaxCard(1).
        if (change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
        {
          newName = change.getSubterm(0);
          transformation = term;
          if (editorRef.value != null)
          {
            term = get$Parent$Location_0_1.instance.invoke(context, editorRef.value, location);
            if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
            {
              attName = term.getSubterm(0);
              if (editorRef.value != null)
              {
                term = get$Grand$Parent$Location_0_1.instance.invoke(context, editorRef.value, location);
                if (term != null)
                {
                  attribute = term;
                  if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                  {
                    IStrategoTerm attNameTerm = term.getSubterm(0);
                    // Same identity-then-match test as the first rule, linking the Name at the
                    // location to the Att one level up.
                    if (attNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attNameTerm).getConstructor() && (attNameTerm.getSubterm(0) == attName || attName.match(attNameTerm.getSubterm(0))))
                    {
                      attType = term.getSubterm(1);
                      attAnnos = term.getSubterm(2);
                      // is$Plural is applied to the Att term itself. Its result is overwritten on
                      // the next line, so only success matters.
                      term = is$Plural_0_0.instance.invoke(context, term);
                      if (term != null && editorRef.value != null)
                      {
                        // Same four-level climb to the component as in the first rule.
                        term = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, editorRef.value, location);
                        if (term != null)
                        {
                          component = term;
                          term = transformation;
                          savedTransformation = transformation;
                          IStrategoTerm beforeNames = term;
                          // type$Name of the component must succeed, but its value is thrown away;
                          // it only decides whether the table lookups run.
                          term = type$Name_0_0.instance.invoke(context, component);
                          lookupTables:
                          {
                            if (term != null)
                            {
                              // Both table names come from table$Name_0_2 with the component as an
                              // extra argument: tableName for the existing attribute, newTableName
                              // for a rebuilt Att carrying newName. No column name is looked up in
                              // this rule.
                              term = table$Name_0_2.instance.invoke(context, attribute, editorRef.value, component);
                              if (term != null)
                              {
                                tableName = term;
                                // Rebuilt with the old type and annotations so that only the name
                                // change affects the table name that is looked up.
                                term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{newName}), attType, attAnnos});
                                term = table$Name_0_2.instance.invoke(context, term, editorRef.value, component);
                                if (term != null)
                                {
                                  newTableName = term;
                                  break lookupTables;
                                }
                              }
                            }
                            // Same report-and-continue path as in the first rule. A run that
                            // continues stops at the null check on tableName or newTableName.
                            term = beforeNames;
                            IStrategoTerm failedTerm = null;
                            IStrategoTerm frameNames = null;
                            IStrategoTerm reportedTerm = null;
                            failedTerm = term;
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if (term == null)
                              break pluralAttribute;
                            frameNames = term;
                            reportedTerm = failedTerm;
                            term = report_with_failure_0_2.instance.invoke(context, reportedTerm, editor_2.const272, frameNames);
                            if (term == null)
                              break pluralAttribute;
                          }
                          // Five strings follow, each from the conversion chain and a
                          // string_replace on const6: old table (const280), new table (const282),
                          // new table again (const280), old attribute name (const341) and new name
                          // (const283).
                          term = savedTransformation;
                          afterTable = term;
                          if (tableName != null)
                          {
                            term = tableName;
                            IStrategoTerm tableBeforeConcat = term;
                            term = concat_strings_0_0.instance.invoke(context, term);
                            if (term == null)
                            {
                              term = tableBeforeConcat;
                              IStrategoTerm tableBeforeIsString = term;
                              term = is_string_0_0.instance.invoke(context, term);
                              if (term == null)
                              {
                                term = tableBeforeIsString;
                                IStrategoTerm tableBeforeIntToString = term;
                                term = int_to_string_0_0.instance.invoke(context, term);
                                if (term == null)
                                {
                                  term = tableBeforeIntToString;
                                  IStrategoTerm tableBeforeRealToString = term;
                                  term = real_to_string_0_0.instance.invoke(context, term);
                                  if (term == null)
                                  {
                                    term = tableBeforeRealToString;
                                    IStrategoTerm failedValue = null;
                                    IStrategoTerm callerFrames = null;
                                    IStrategoTerm reportFrames = null;
                                    failedValue = term;
                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                    if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                      break pluralAttribute;
                                    callerFrames = ((IStrategoList)term).tail();
                                    reportFrames = callerFrames;
                                    term = report_failure_0_2.instance.invoke(context, reportFrames, editor_2.const273, failedValue);
                                    if (term == null)
                                      break pluralAttribute;
                                  }
                                }
                              }
                            }
                            tableString = term;
                            tablePattern = editor_2.const6;
                            tableInput = tableString;
                            // The old table string gets the same const280 replacement that the
                            // first rule uses for its table.
                            term = string_replace_0_2.instance.invoke(context, tableInput, tablePattern, editor_2.const280);
                            if (term != null)
                            {
                              tableSql = term;
                              term = afterTable;
                              afterNewTable = afterTable;
                              if (newTableName != null)
                              {
                                term = newTableName;
                                IStrategoTerm newTableBeforeConcat = term;
                                term = concat_strings_0_0.instance.invoke(context, term);
                                if (term == null)
                                {
                                  term = newTableBeforeConcat;
                                  IStrategoTerm newTableBeforeIsString = term;
                                  term = is_string_0_0.instance.invoke(context, term);
                                  if (term == null)
                                  {
                                    term = newTableBeforeIsString;
                                    IStrategoTerm newTableBeforeIntToString = term;
                                    term = int_to_string_0_0.instance.invoke(context, term);
                                    if (term == null)
                                    {
                                      term = newTableBeforeIntToString;
                                      IStrategoTerm newTableBeforeRealToString = term;
                                      term = real_to_string_0_0.instance.invoke(context, term);
                                      if (term == null)
                                      {
                                        term = newTableBeforeRealToString;
                                        IStrategoTerm failedValue = null;
                                        IStrategoTerm callerFrames = null;
                                        IStrategoTerm reportFrames = null;
                                        failedValue = term;
                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                        if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                          break pluralAttribute;
                                        callerFrames = ((IStrategoList)term).tail();
                                        reportFrames = callerFrames;
                                        term = report_failure_0_2.instance.invoke(context, reportFrames, editor_2.const273, failedValue);
                                        if (term == null)
                                          break pluralAttribute;
                                      }
                                    }
                                  }
                                }
                                newTableString = term;
                                newTablePattern = editor_2.const6;
                                newTableInput = newTableString;
                                // First form of the new table name, with the const282 replacement.
                                term = string_replace_0_2.instance.invoke(context, newTableInput, newTablePattern, editor_2.const282);
                                if (term != null)
                                {
                                  newTableSql = term;
                                  term = afterNewTable;
                                  // newTableName is converted a second time, this time with
                                  // const280, the same replacement as the old table string. The
                                  // output then holds two forms of the new table name.
                                  if (newTableName != null)
                                  {
                                    term = newTableName;
                                    IStrategoTerm quotedBeforeConcat = term;
                                    term = concat_strings_0_0.instance.invoke(context, term);
                                    if (term == null)
                                    {
                                      term = quotedBeforeConcat;
                                      IStrategoTerm quotedBeforeIsString = term;
                                      term = is_string_0_0.instance.invoke(context, term);
                                      if (term == null)
                                      {
                                        term = quotedBeforeIsString;
                                        IStrategoTerm quotedBeforeIntToString = term;
                                        term = int_to_string_0_0.instance.invoke(context, term);
                                        if (term == null)
                                        {
                                          term = quotedBeforeIntToString;
                                          IStrategoTerm quotedBeforeRealToString = term;
                                          term = real_to_string_0_0.instance.invoke(context, term);
                                          if (term == null)
                                          {
                                            term = quotedBeforeRealToString;
                                            IStrategoTerm failedValue = null;
                                            IStrategoTerm callerFrames = null;
                                            IStrategoTerm reportFrames = null;
                                            failedValue = term;
                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                            if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                              break pluralAttribute;
                                            callerFrames = ((IStrategoList)term).tail();
                                            reportFrames = callerFrames;
                                            // If no conversion applies to the new table name,
                                            // report_failure runs on the frames below the current
                                            // one, as for the other names.
                                            term = report_failure_0_2.instance.invoke(context, reportFrames, editor_2.const273, failedValue);
                                            if (term == null)
                                              break pluralAttribute;
                                          }
                                        }
                                      }
                                    }
                                    quotedString = term;
                                    quotedPattern = editor_2.const6;
                                    quotedInput = quotedString;
                                    term = string_replace_0_2.instance.invoke(context, quotedInput, quotedPattern, editor_2.const280);
                                    if (term != null)
                                    {
                                      newTableQuoted = term;
                                      // attName is the bare argument of the Name term from the
                                      // editor tree, not a looked-up table or column name, so it
                                      // can be any term the conversions accept.
                                      term = attName;
                                      IStrategoTerm attNameBeforeConcat = term;
                                      term = concat_strings_0_0.instance.invoke(context, term);
                                      if (term == null)
                                      {
                                        term = attNameBeforeConcat;
                                        IStrategoTerm attNameBeforeIsString = term;
                                        term = is_string_0_0.instance.invoke(context, term);
                                        if (term == null)
                                        {
                                          term = attNameBeforeIsString;
                                          IStrategoTerm attNameBeforeIntToString = term;
                                          term = int_to_string_0_0.instance.invoke(context, term);
                                          if (term == null)
                                          {
                                            term = attNameBeforeIntToString;
                                            IStrategoTerm attNameBeforeRealToString = term;
                                            term = real_to_string_0_0.instance.invoke(context, term);
                                            if (term == null)
                                            {
                                              term = attNameBeforeRealToString;
                                              IStrategoTerm failedValue = null;
                                              IStrategoTerm callerFrames = null;
                                              IStrategoTerm reportFrames = null;
                                              failedValue = term;
                                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                              if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                break pluralAttribute;
                                              callerFrames = ((IStrategoList)term).tail();
                                              reportFrames = callerFrames;
                                              term = report_failure_0_2.instance.invoke(context, reportFrames, editor_2.const273, failedValue);
                                              if (term == null)
                                                break pluralAttribute;
                                            }
                                          }
                                        }
                                      }
                                      attNameString = term;
                                      attNamePattern = editor_2.const6;
                                      attNameInput = attNameString;
                                      // const341 is the replacement used for the old attribute
                                      // name.
                                      term = string_replace_0_2.instance.invoke(context, attNameInput, attNamePattern, editor_2.const341);
                                      if (term != null)
                                      {
                                        attNameSql = term;
                                        // newName is the Substitution argument as written in the
                                        // change, converted without any lookup.
                                        term = newName;
                                        IStrategoTerm newNameBeforeConcat = term;
                                        term = concat_strings_0_0.instance.invoke(context, term);
                                        if (term == null)
                                        {
                                          term = newNameBeforeConcat;
                                          IStrategoTerm newNameBeforeIsString = term;
                                          term = is_string_0_0.instance.invoke(context, term);
                                          if (term == null)
                                          {
                                            term = newNameBeforeIsString;
                                            IStrategoTerm newNameBeforeIntToString = term;
                                            term = int_to_string_0_0.instance.invoke(context, term);
                                            if (term == null)
                                            {
                                              term = newNameBeforeIntToString;
                                              IStrategoTerm newNameBeforeRealToString = term;
                                              term = real_to_string_0_0.instance.invoke(context, term);
                                              if (term == null)
                                              {
                                                term = newNameBeforeRealToString;
                                                IStrategoTerm failedValue = null;
                                                IStrategoTerm callerFrames = null;
                                                IStrategoTerm reportFrames = null;
                                                failedValue = term;
                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                  break pluralAttribute;
                                                callerFrames = ((IStrategoList)term).tail();
                                                reportFrames = callerFrames;
                                                term = report_failure_0_2.instance.invoke(context, reportFrames, editor_2.const273, failedValue);
                                                if (term == null)
                                                  break pluralAttribute;
                                              }
                                            }
                                          }
                                        }
                                        newNameString = term;
                                        newNamePattern = editor_2.const6;
                                        newNameInput = newNameString;
                                        // const283 is the replacement used for the new name.
                                        term = string_replace_0_2.instance.invoke(context, newNameInput, newNamePattern, editor_2.const283);
                                        if (term != null)
                                        {
                                          // Ten pieces are joined before the tail constCons54:
                                          // const294, old table, const346, new table (const282
                                          // form), const345, new table (const280 form), const344,
                                          // old attribute name, const343 and new name.
                                          term = termFactory.makeListCons(editor_2.const294,
                                              termFactory.makeListCons(tableSql,
                                              termFactory.makeListCons(editor_2.const346,
                                              termFactory.makeListCons(newTableSql,
                                              termFactory.makeListCons(editor_2.const345,
                                              termFactory.makeListCons(newTableQuoted,
                                              termFactory.makeListCons(editor_2.const344,
                                              termFactory.makeListCons(attNameSql,
                                              termFactory.makeListCons(editor_2.const343,
                                              termFactory.makeListCons(term, (IStrategoList)editor_2.constCons54))))))))));
                                          term = concat_strings_0_0.instance.invoke(context, term);
                                          if (term != null)
                                          {
                                            // As in the first rule, the annotations are set from
                                            // constNil0 before return.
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
      // Puts the input back for the MoveFeature and addition rules.
      term = original;
    }
    // Any MoveFeature change maps to the constant const2, whatever its argument or location. The
    // editor tree is not consulted, so this rule works even while editorRef.value is null.
    if (cons == editor_2._consTransformation_3)
    {
      IStrategoTerm change = term.getSubterm(1);
      if (change.getTermType() == IStrategoTerm.APPL && editor_2._consMoveFeature_1 == ((IStrategoAppl)change).getConstructor())
      {
        term = editor_2.const2;
        return term;
      }
      term = original;
    }
    // Addition of a singular attribute
    if (cons == editor_2._consTransformation_3)
    {
      // Variables for the singular addition rule. columnName and tableName stay null if their
      // lookup failed, and the null checks below end the rule.
      IStrategoTerm addedAtt = null;
      IStrategoTerm location = null;
      IStrategoTerm tableName = null;
      IStrategoTerm addedName = null;
      IStrategoTerm addedType = null;
      IStrategoTerm owner = null;
      IStrategoTerm addedAnnos = null;
      IStrategoTerm columnName = null;
      IStrategoTerm transformation = null;
      IStrategoTerm savedTransformation = null;
      IStrategoTerm tableSql = null;
      IStrategoTerm afterTable = null;
      IStrategoTerm tablePattern = null;
      IStrategoTerm tableString = null;
      IStrategoTerm tableInput = null;
      IStrategoTerm columnPattern = null;
      IStrategoTerm columnString = null;
      IStrategoTerm columnInput = null;
      location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      singularAddition:
      {
        // Only an Addition of an Att(name, type, annos) applies. Here the name is taken as the
        // whole first subterm, without requiring a Name wrapper.
        if (change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor())
        {
          IStrategoTerm added = change.getSubterm(0);
          addedAtt = added;
          if (added.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)added).getConstructor())
          {
            addedName = added.getSubterm(0);
            addedType = added.getSubterm(1);
            addedAnnos = added.getSubterm(2);
            transformation = term;
            // is$Singular is tested on the added attribute, which is not yet part of the editor
            // tree. Its result is dropped.
            term = is$Singular_0_0.instance.invoke(context, addedAtt);
            if (term != null && editorRef.value != null)
            {
              // editorValue keeps the tree so the fallback to the parent can still use it after
              // term has been overwritten.
              term = editorRef.value;
              IStrategoTerm editorValue = term;
              term = get$Grand$Parent$Location_0_1.instance.invoke(context, term, location);
              // The grandparent is the owner unless it is a list; then the parent is used
              ownerLookup:
              {
                // A grandparent that is missing, or that passes is_list, sends the lookup to the
                // parent. If the parent is also missing, the whole rule ends.
                if (term != null)
                {
                  IStrategoTerm grandParent = term;
                  term = is_list_0_0.instance.invoke(context, term);
                  if (term == null)
                  {
                    term = grandParent;
                    break ownerLookup;
                  }
                }
                term = get$Parent$Location_0_1.instance.invoke(context, editorValue, location);
                if (term == null)
                  break singularAddition;
              }
              // The owner is passed to the table name, type name and schema lookups below, playing
              // the part the component plays in the substitution rules.
              owner = term;
              term = transformation;
              savedTransformation = transformation;
              IStrategoTerm beforeNames = term;
              IStrategoTerm typeName = null;
              IStrategoTerm savedTableName = null;
              // table$Name_0_1 on the owner must succeed first. The owner's type name is needed
              // next, to annotate the added attribute.
              term = table$Name_0_1.instance.invoke(context, owner, editorRef.value);
              lookupNames:
              {
                if (term != null)
                {
                  tableName = term;
                  savedTableName = term;
                  term = type$Name_0_0.instance.invoke(context, owner);
                  if (term != null)
                  {
                    typeName = term;
                    term = savedTableName;
                    // checkListTail gives null unless addedAnnos is a list. An annotation slot
                    // that is not a list sends the rule into the failure report path.
                    IStrategoList annos = Term.checkListTail(addedAnnos);
                    if (annos != null)
                    {
                      // The added attribute gets SourceTypeName(typeName) at the front of its
                      // annotations before m3$Component2schema runs with the owner. The first
                      // element of that result is the new column name.
                      term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{addedName, addedType, termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[]{typeName}), annos)});
                      term = m3$Component2schema_0_2.instance.invoke(context, term, editorRef.value, owner);
                      if (term != null)
                      {
                        term = fst_0_0.instance.invoke(context, term);
                        if (term != null)
                        {
                          columnName = term;
                          break lookupNames;
                        }
                      }
                    }
                  }
                }
                // Same report path as the substitution rules. Unless reporting returns null, the
                // run continues and then stops at the tableName or columnName null check.
                term = beforeNames;
                IStrategoTerm failedTerm = null;
                IStrategoTerm frameNames = null;
                IStrategoTerm reportedTerm = null;
                failedTerm = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null)
                  break singularAddition;
                frameNames = term;
                reportedTerm = failedTerm;
                term = report_with_failure_0_2.instance.invoke(context, reportedTerm, editor_2.const272, frameNames);
                if (term == null)
                  break singularAddition;
              }
              // Put term back to the Transformation before the conversions; the report path may
              // have left it holding another term.
              term = savedTransformation;
              afterTable = term;
              if (tableName != null)
              {
                term = tableName;
                IStrategoTerm tableBeforeConcat = term;
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term == null)
                {
                  term = tableBeforeConcat;
                  IStrategoTerm tableBeforeIsString = term;
                  term = is_string_0_0.instance.invoke(context, term);
                  if (term == null)
                  {
                    term = tableBeforeIsString;
                    IStrategoTerm tableBeforeIntToString = term;
                    term = int_to_string_0_0.instance.invoke(context, term);
                    if (term == null)
                    {
                      term = tableBeforeIntToString;
                      IStrategoTerm tableBeforeRealToString = term;
                      term = real_to_string_0_0.instance.invoke(context, term);
                      if (term == null)
                      {
                        term = tableBeforeRealToString;
                        IStrategoTerm failedValue = null;
                        IStrategoTerm callerFrames = null;
                        IStrategoTerm reportFrames = null;
                        failedValue = term;
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                          break singularAddition;
                        callerFrames = ((IStrategoList)term).tail();
                        reportFrames = callerFrames;
                        term = report_failure_0_2.instance.invoke(context, reportFrames, editor_2.const273, failedValue);
                        if (term == null)
                          break singularAddition;
                      }
                    }
                  }
                }
                tableString = term;
                tablePattern = editor_2.const6;
                tableInput = tableString;
                // The table string gets the const280 replacement, as in both substitution rules.
                term = string_replace_0_2.instance.invoke(context, tableInput, tablePattern, editor_2.const280);
                if (term != null)
                {
                  tableSql = term;
                  term = afterTable;
                  // Only two names are converted in this rule: the table and the new column.
                  if (columnName != null)
                  {
                    term = columnName;
                    IStrategoTerm columnBeforeConcat = term;
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term == null)
                    {
                      term = columnBeforeConcat;
                      IStrategoTerm columnBeforeIsString = term;
                      term = is_string_0_0.instance.invoke(context, term);
                      if (term == null)
                      {
                        term = columnBeforeIsString;
                        IStrategoTerm columnBeforeIntToString = term;
                        term = int_to_string_0_0.instance.invoke(context, term);
                        if (term == null)
                        {
                          term = columnBeforeIntToString;
                          IStrategoTerm columnBeforeRealToString = term;
                          term = real_to_string_0_0.instance.invoke(context, term);
                          if (term == null)
                          {
                            term = columnBeforeRealToString;
                            IStrategoTerm failedValue = null;
                            IStrategoTerm callerFrames = null;
                            IStrategoTerm reportFrames = null;
                            failedValue = term;
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                              break singularAddition;
                            callerFrames = ((IStrategoList)term).tail();
                            reportFrames = callerFrames;
                            term = report_failure_0_2.instance.invoke(context, reportFrames, editor_2.const273, failedValue);
                            if (term == null)
                              break singularAddition;
                          }
                        }
                      }
                    }
                    columnString = term;
                    columnPattern = editor_2.const6;
                    columnInput = columnString;
                    // const315 is the replacement used for the added column.
                    term = string_replace_0_2.instance.invoke(context, columnInput, columnPattern, editor_2.const315);
                    if (term != null)
                    {
                      // The result is const294, table string, const347, column string, then the
                      // tail constCons19, the same tail the first rule uses.
                      term = termFactory.makeListCons(editor_2.const294,
                          termFactory.makeListCons(tableSql,
                          termFactory.makeListCons(editor_2.const347,
                          termFactory.makeListCons(term, (IStrategoList)editor_2.constCons19))));
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if (term != null)
                      {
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
      // Puts the input back for the declared-type addition rule.
      term = original;
    }
    // Addition of an optional plural attribute with a declared type
    if (cons == editor_2._consTransformation_3)
    {
      // Variables for the last addition rule. This rule has no failure report path: every failed
      // step goes straight to the reset.
      IStrategoTerm attName = null;
      IStrategoTerm declType = null;
      IStrategoTerm annos = null;
      IStrategoTerm addedAtt = null;
      IStrategoTerm location = null;
      IStrategoTerm owner = null;
      IStrategoTerm transformation = null;
      IStrategoTerm typeName = null;
      IStrategoTerm savedTransformation = null;
      location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      optionalAddition:
      {
        if (change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor())
        {
          IStrategoTerm added = change.getSubterm(0);
          addedAtt = added;
          // The added attribute must be Att(Name(x), DeclType(...), annos). Other Addition shapes
          // fall through to the next fragment.
          if (added.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)added).getConstructor())
          {
            IStrategoTerm nameTerm = added.getSubterm(0);
            if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
            {
              attName = nameTerm.getSubterm(0);
              IStrategoTerm typeTerm = added.getSubterm(1);
              declType = typeTerm;
              if (typeTerm.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)typeTerm).getConstructor())
              {
                annos = added.getSubterm(2);
                transformation = term;
                // debug_1_0 prints a message built by the lifted strategy and, when it succeeds,
                // passes its input on unchanged. The debug calls mark progress through the rule
                // without changing term.
                term = debug_1_0.instance.invoke(context, term, lifted889.instance);
                if (term != null)
                {
                  // is$Optional is applied to the added attribute. is$Plural is then applied to
                  // what is$Optional returned, through a debug step, so the two checks must pass
                  // in sequence.
                  term = is$Optional_0_0.instance.invoke(context, addedAtt);
                  if (term != null)
                  {
                    term = debug_1_0.instance.invoke(context, term, lifted890.instance);
                    if (term != null)
                    {
                      term = is$Plural_0_0.instance.invoke(context, term);
                      if (term != null)
                      {
                        term = debug_1_0.instance.invoke(context, term, lifted891.instance);
                        if (term != null && editorRef.value != null)
                        {
                          term = editorRef.value;
                          IStrategoTerm editorValue = term;
                          // Same owner choice as the singular addition rule: the grandparent
                          // unless it is a list or missing, then the parent.
                          term = get$Grand$Parent$Location_0_1.instance.invoke(context, term, location);
                          // The grandparent is the owner unless it is a list; then the parent is used
                          ownerLookup:
                          {
                            if (term != null)
                            {
                              IStrategoTerm grandParent = term;
                              term = is_list_0_0.instance.invoke(context, term);
                              if (term == null)
                              {
                                term = grandParent;
                                break ownerLookup;
                              }
                            }
                            term = get$Parent$Location_0_1.instance.invoke(context, editorValue, location);
                            if (term == null)
                              break optionalAddition;
                          }
                          owner = term;
                          term = debug_1_0.instance.invoke(context, term, lifted892.instance);
                          if (term != null)
                          {
                            savedTransformation = transformation;
                            // The owner's type name is required, and it becomes the SourceTypeName
                            // annotation.
                            term = type$Name_0_0.instance.invoke(context, owner);
                            if (term != null)
                            {
                              typeName = term;
                              term = savedTransformation;
                              // If annos is not a list, the rule ends here without any report,
                              // unlike the singular addition rule.
                              IStrategoList annoList = Term.checkListTail(annos);
                              if (annoList != null)
                              {
                                // The rebuilt attribute keeps the Name wrapper and the DeclType,
                                // and puts SourceTypeName(typeName) at the front of its
                                // annotations.
                                term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{attName}), declType, termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[]{typeName}), annoList)});
                                term = m3$Component2schema_0_2.instance.invoke(context, term, editorRef.value, owner);
                                if (term != null)
                                {
                                  term = debug_1_0.instance.invoke(context, term, lifted893.instance);
                                  if (term != null)
                                  {
                                    // This rule returns the first element of the second component
                                    // of the schema result as it is. There is no string
                                    // conversion, no concatenation and no change to annotations,
                                    // so its result need not be a string.
                                    term = snd_0_0.instance.invoke(context, term);
                                    if (term != null)
                                    {
                                      term = fst_0_0.instance.invoke(context, term);
                                      if (term != null)
                                      {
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
      // Puts the input back before the last delegation.
      term = original;
    }
    // Every rule above either returned or put back the input, so the next fragment gets the
    // Transformation unchanged. It is given the same editorRef, so its rules see the same tree.
    mmt2sql_0_1_fragment_1 nextFragment = new mmt2sql_0_1_fragment_1();
    nextFragment.editorRef = editorRef;
    term = nextFragment.invoke(context, term);
    // A null from the next fragment is passed on as failure of the whole chain.
    if (term == null)
      return null;
    return term;
  }
}
