/*
 * Turns one of two term shapes into a list of schema entries, trying the MM form first and the
 * Type form on the unchanged input if any MM step fails. For MM, lifted911 converts each component
 * using the shared schema reference. The flattened results are followed by four constant strings
 * and a stored schema update. For Type, lifted912 maps each member to a pair: the first parts give
 * keys and the second parts give member schemas. A header string built from the escaped type name
 * and keys goes in front of the member schemas, and failures inside either body are reported with
 * the current stack frame names.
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
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;
import test.fst_0_0;
import test.store_m3_schema_update_0_0;

public class m3$Component2schema_0_1 extends Strategy
{ 
  /**
   * Single shared instance; all per-call state lives in locals and in the TermReference objects
   * made inside invoke.
   */
  public static m3$Component2schema_0_1 instance = new m3$Component2schema_0_1();

  /**
   * refSchema is wrapped in a TermReference so the lifted strategies and this method share one
   * slot, and schema.value is read only after those strategies have run.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refSchema)
  {
    ITermFactory factory = context.getFactory();
    TermReference schema = new TermReference(refSchema);
    // Pushes a trace frame; each exit pops it, with popOnSuccess at the two success returns and
    // popOnFailure at the final one.
    context.push("m3Component2schema_0_1");
    // Kept so the Type alternative can start again from the input after any MM failure.
    IStrategoTerm original = term;
    IStrategoTerm components = null;
    IStrategoTerm componentSchemas = null;
    IStrategoTerm part1 = null;
    IStrategoTerm part2 = null;
    IStrategoTerm part3 = null;
    IStrategoTerm part4 = null;
    IStrategoTerm schemaUpdate = null;
    IStrategoTerm mmTerm = null;
    // Breaking out of this block, or failing the null checks near its end, moves control on to the
    // Type alternative.
    mmCase:
    {
      // MM(components)
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor())
      {
        components = term.getSubterm(0);
        mmTerm = term;
        // Saved so that a failure report shows the MM term itself rather than a partial result.
        IStrategoTerm beforeMap = term;
        term = components;
        lifted911 mapComponents = new lifted911();
        mapComponents.l_679 = schema;
        // map_1_0 returns null if lifted911 fails on any component, which sends control to the
        // failure report.
        term = map_1_0.instance.invoke(context, term, mapComponents);
        mmBody:
        {
          if(term != null)
          {
            // concat flattens the per-component lists into componentSchemas, e.g. [[a], [b, c]]
            // becomes [a, b, c].
            term = concat_0_0.instance.invoke(context, term);
            if(term != null)
            {
              componentSchemas = term;
              // Each concat_strings call joins a constant list of strings into one string, so
              // these four parts do not depend on the input term.
              term = concat_strings_0_0.instance.invoke(context, editor_2.constCons60);
              if(term != null)
              {
                part1 = term;
                term = concat_strings_0_0.instance.invoke(context, editor_2.constCons62);
                if(term != null)
                {
                  part2 = term;
                  term = concat_strings_0_0.instance.invoke(context, editor_2.constCons68);
                  if(term != null)
                  {
                    part3 = term;
                    term = concat_strings_0_0.instance.invoke(context, editor_2.constCons69);
                    if(term != null)
                    {
                      // The fourth part gets an empty annotation list, so any annotations it
                      // carried are dropped.
                      term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
                      part4 = term;
                      // With no value in the schema reference, the update step is skipped and the
                      // branch falls into the failure report.
                      if(schema.value != null)
                      {
                        term = store_m3_schema_update_0_0.instance.invoke(context, schema.value);
                        if(term != null)
                        {
                          schemaUpdate = term;
                          break mmBody;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
          // report the failure together with the current stack trace
          term = beforeMap;
          IStrategoTerm failedTerm = null;
          IStrategoTerm frameNames = null;
          IStrategoTerm reportedTerm = null;
          failedTerm = term;
          // Fetches the names of the frames currently on the trace stack for the report.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
            break mmCase;
          frameNames = term;
          reportedTerm = failedTerm;
          // The failed MM term, the message const378 and the frame names go to
          // report_with_failure_0_2; a null result abandons the MM alternative.
          term = report_with_failure_0_2.instance.invoke(context, reportedTerm, editor_2.const378, frameNames);
          if(term == null)
            break mmCase;
        }
        // Every failure path leaves at least one part null, so if reporting returned a term, the
        // check below skips the build and control moves on to the Type alternative.
        term = mmTerm;
        if(componentSchemas != null && part1 != null && part2 != null && part3 != null && part4 != null && schemaUpdate != null)
        {
          // Builds [componentSchemas, [part1, part2, part3, part4, schemaUpdate]], so concat
          // yields the component schemas followed by the five trailing entries; for
          // componentSchemas [a, b] the result is [a, b, part1, part2, part3, part4,
          // schemaUpdate].
          term = factory.makeListCons(componentSchemas, factory.makeListCons(factory.makeListCons(part1, factory.makeListCons(part2, factory.makeListCons(part3, factory.makeListCons(part4, factory.makeListCons(schemaUpdate, (IStrategoList) editor_2.constNil0))))), (IStrategoList) editor_2.constNil0));
          term = concat_0_0.instance.invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // Restarts from the input for the second alternative; none of the MM locals are read below.
    term = original;
    IStrategoTerm typeName = null;
    IStrategoTerm members = null;
    // Passed to lifted912 as j_472 and later read as the first argument of get$Key$Definitions.
    TermReference typeTerm = new TermReference();
    IStrategoTerm keys = null;
    IStrategoTerm keyList = null;
    IStrategoTerm memberResults = null;
    IStrategoTerm memberSchemas = null;
    IStrategoTerm typeAppl = null;
    IStrategoTerm typeSchema = null;
    IStrategoTerm resultSource = null;
    IStrategoTerm escapedName = null;
    IStrategoTerm beforeName = null;
    IStrategoTerm namePattern = null;
    IStrategoTerm nameString = null;
    IStrategoTerm nameInput = null;
    IStrategoTerm keyPattern = null;
    IStrategoTerm keyString = null;
    IStrategoTerm keyInput = null;
    typeCase:
    {
      // typeTerm is created empty just above, so this test always binds it to the whole input term
      // before anything else sees it.
      if(typeTerm.value == null)
        typeTerm.value = term;
      else if(typeTerm.value != term && !typeTerm.value.match(term))
        break typeCase;
      // Type(Name(typeName), None(), members)
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
      {
        IStrategoTerm nameArg = term.getSubterm(0);
        if(nameArg.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameArg).getConstructor())
        {
          typeName = nameArg.getSubterm(0);
          IStrategoTerm secondArg = term.getSubterm(1);
          // Only a Type whose second argument is None() is handled; any other shape makes the
          // whole strategy fail.
          if(secondArg.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)secondArg).getConstructor())
          {
            members = term.getSubterm(2);
            typeAppl = term;
            IStrategoTerm beforeMembers = term;
            IStrategoTerm allKeys = null;
            term = members;
            lifted912 mapMembers = new lifted912();
            mapMembers.l_679 = schema;
            mapMembers.j_472 = typeTerm;
            // lifted912 gets the same schema and type references. Each member result must be a
            // pair, since fst and snd are applied to the results below.
            term = map_1_0.instance.invoke(context, term, mapMembers);
            typeBody:
            {
              if(term != null)
              {
                memberResults = term;
                // Keeps the first element of every pair; filter_1_0 then drops those for which
                // lifted914 fails, leaving the keys.
                term = map_1_0.instance.invoke(context, term, fst_0_0.instance);
                if(term != null)
                {
                  term = filter_1_0.instance.invoke(context, term, lifted914.instance);
                  if(term != null)
                  {
                    keys = term;
                    if(typeTerm.value != null)
                    {
                      // Keys from get$Key$Definitions are appended after the member keys, e.g.
                      // member keys [k1] and definitions [k2] give allKeys [k1, k2].
                      term = get$Key$Definitions_0_1.instance.invoke(context, typeTerm.value, schema.value);
                      if(term != null)
                      {
                        term = factory.makeListCons(keys, factory.makeListCons(term, (IStrategoList) editor_2.constNil0));
                        term = concat_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                          allKeys = term;
                          // interleave_0_1 is given const380 and the key list, and concat_strings
                          // joins its output into the single string keyList.
                          term = interleave_0_1.instance.invoke(context, allKeys, editor_2.const380);
                          if(term != null)
                          {
                            term = concat_strings_0_0.instance.invoke(context, term);
                            if(term != null)
                            {
                              keyList = term;
                              // The second elements are lists, and concat flattens them into
                              // memberSchemas, which later becomes the tail of the result.
                              term = map_1_0.instance.invoke(context, memberResults, snd_0_0.instance);
                              if(term != null)
                              {
                                term = concat_0_0.instance.invoke(context, term);
                                if(term != null)
                                {
                                  memberSchemas = term;
                                  break typeBody;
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
              // report the failure together with the current stack trace
              term = beforeMembers;
              IStrategoTerm failedTerm = null;
              IStrategoTerm frameNames = null;
              IStrategoTerm reportedTerm = null;
              failedTerm = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null)
                break typeCase;
              frameNames = term;
              reportedTerm = failedTerm;
              // Same report as in the MM branch; if it returns a term, keyList or memberSchemas is
              // still null, and the later checks lead to the failure exit.
              term = report_with_failure_0_2.instance.invoke(context, reportedTerm, editor_2.const378, frameNames);
              if(term == null)
                break typeCase;
            }
            // typeAppl is kept in resultSource and beforeName, and term is reset to them between
            // steps, but only the strings built below reach the result.
            term = typeAppl;
            resultSource = typeAppl;
            beforeName = term;
            term = typeName;
            // convert the type name to a string
            IStrategoTerm beforeNameConcat = term;
            // The name becomes a string through the first step that succeeds: concat_strings for a
            // list of strings, is_string for a string, then int_to_string and real_to_string for
            // numbers. For example, the integer 3 becomes "3".
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term = beforeNameConcat;
              IStrategoTerm beforeNameIsString = term;
              term = is_string_0_0.instance.invoke(context, term);
              if(term == null)
              {
                term = beforeNameIsString;
                IStrategoTerm beforeNameIntToString = term;
                term = int_to_string_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  term = beforeNameIntToString;
                  IStrategoTerm beforeNameRealToString = term;
                  term = real_to_string_0_0.instance.invoke(context, term);
                  if(term == null)
                  {
                    term = beforeNameRealToString;
                    IStrategoTerm failedName = null;
                    IStrategoTerm nameFrameTail = null;
                    IStrategoTerm nameFrames = null;
                    failedName = term;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    // If all four conversions fail, the failure is reported with the frame names
                    // minus the first; a null, non-list or empty frame result makes the strategy
                    // fail instead.
                    if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                      break typeCase;
                    nameFrameTail = ((IStrategoList)term).tail();
                    nameFrames = nameFrameTail;
                    // report_failure_0_2 gets the remaining frame names, the message const381 and
                    // the name that could not be converted; a null result fails the strategy.
                    term = report_failure_0_2.instance.invoke(context, nameFrames, editor_2.const381, failedName);
                    if(term == null)
                      break typeCase;
                  }
                }
              }
            }
            nameString = term;
            namePattern = editor_2.const6;
            nameInput = nameString;
            // Replaces each occurrence of const6 in the name with const283 to form escapedName.
            term = string_replace_0_2.instance.invoke(context, nameInput, namePattern, editor_2.const283);
            if(term != null)
            {
              escapedName = term;
              term = beforeName;
              // keyList is null when the member body failed but reporting returned a term; in that
              // case the strategy fails.
              if(keyList != null)
              {
                term = keyList;
                // convert the key list to a string
                IStrategoTerm beforeKeyConcat = term;
                // Same conversion chain as for the name, applied to keyList.
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  term = beforeKeyConcat;
                  IStrategoTerm beforeKeyIsString = term;
                  term = is_string_0_0.instance.invoke(context, term);
                  if(term == null)
                  {
                    term = beforeKeyIsString;
                    IStrategoTerm beforeKeyIntToString = term;
                    term = int_to_string_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      term = beforeKeyIntToString;
                      IStrategoTerm beforeKeyRealToString = term;
                      term = real_to_string_0_0.instance.invoke(context, term);
                      if(term == null)
                      {
                        term = beforeKeyRealToString;
                        IStrategoTerm failedKeys = null;
                        IStrategoTerm keyFrameTail = null;
                        IStrategoTerm keyFrames = null;
                        failedKeys = term;
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                          break typeCase;
                        keyFrameTail = ((IStrategoList)term).tail();
                        keyFrames = keyFrameTail;
                        term = report_failure_0_2.instance.invoke(context, keyFrames, editor_2.const381, failedKeys);
                        if(term == null)
                          break typeCase;
                      }
                    }
                  }
                }
                keyString = term;
                keyPattern = editor_2.const6;
                keyInput = keyString;
                // Here const6 is replaced with const382 instead, so names and keys are escaped
                // differently.
                term = string_replace_0_2.instance.invoke(context, keyInput, keyPattern, editor_2.const382);
                if(term != null)
                {
                  // The header is the concatenation of const385, the escaped name, const384, the
                  // escaped keys and the strings in constCons70.
                  term = factory.makeListCons(editor_2.const385, factory.makeListCons(escapedName, factory.makeListCons(editor_2.const384, factory.makeListCons(term, (IStrategoList) editor_2.constCons70))));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    typeSchema = term;
                    term = resultSource;
                    if(memberSchemas != null)
                    {
                      // checkListTail returns memberSchemas as a list, or null when it is not one,
                      // in which case the strategy fails.
                      IStrategoList tail = Term.checkListTail(memberSchemas);
                      if(tail != null)
                      {
                        // The header, stripped of annotations, is consed onto memberSchemas, e.g.
                        // member schemas [m1, m2] give [header, m1, m2].
                        term = factory.makeListCons(factory.annotateTerm(typeSchema, Term.checkListAnnos(factory, editor_2.constNil0)), tail);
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
    }
    // Reached by every failed match or step of the Type alternative, after the MM alternative has
    // already failed.
    context.popOnFailure();
    return null;
  }
}
