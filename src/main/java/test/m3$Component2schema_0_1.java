/*
 * Turns a model term into a flat list of schema output, with the current schema held in a
 * reference that helper closures share. Two alternatives are tried in order on the same input. An
 * MM term has its components mapped and flattened, followed by four constant strings and a stored
 * schema update. A Type(Name(n), None(), entries) term yields a header string, built from the
 * escaped type name and its key list, in front of the fields produced from its entries. Failures
 * inside either alternative are reported with stack frames, and if neither alternative produces a
 * result the strategy returns null.
 */
package test;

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

  public class m3$Component2schema_0_1 extends Strategy 
  { 
    public static m3$Component2schema_0_1 instance = new m3$Component2schema_0_1();

    public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm schema1)
    {

      ITermFactory termFactory = context.getFactory();
      // Wrapping schema1 in a TermReference lets the closures lifted436 and lifted437 share the
      // same schema value through their m_696 field.
      TermReference schema = new TermReference(schema1);
      // Every return below calls popOnSuccess or popOnFailure once to match this push, so any new
      // exit must do the same.
      context.push("m3Component2schema_0_1");
      // Kept so the second alternative can restart from the unmodified input after the first one
      // fails or has rewritten term.
      IStrategoTerm original = term;
      IStrategoTerm contents = null;
      IStrategoTerm components = null;
      IStrategoTerm part1 = null;
      IStrategoTerm part2 = null;
      IStrategoTerm part3 = null;
      IStrategoTerm part4 = null;
      IStrategoTerm schemaUpdate = null;
      IStrategoTerm mmTerm = null;

      // first alternative: MM(components)
      matchMM:
      {
        // The constructor is compared by identity with the MM/1 constructor; any other term skips
        // straight to the Type alternative.
        if(term.getTermType() == IStrategoTerm.APPL && acodaTest._consMM_1 == ((IStrategoAppl) term).getConstructor())
        {
          contents = term.getSubterm(0);
          mmTerm = term;
          IStrategoTerm beforeMap = term;
          term = contents;
          lifted436 mapComponent = new lifted436();
          mapComponent.m_696 = schema;
          // map_1_0 applies the closure to every component and yields null as a whole if any
          // single application fails.
          term = map_1_0.instance.invoke(context, term, mapComponent);
          mapComponents:
          {
            if(term != null)
            {
              // concat flattens the mapped list of lists, e.g. [[a],[b,c]] becomes [a,b,c], so
              // each component must map to a list.
              term = concat_0_0.instance.invoke(context, term);
              if(term != null)
              {
                components = term;
                // The four concat_strings calls each join a constant list of strings into one
                // string; none of them depends on the input term.
                term = concat_strings_0_0.instance.invoke(context, acodaTest.constCons24);
                if(term != null)
                {
                  part1 = term;
                  term = concat_strings_0_0.instance.invoke(context, acodaTest.constCons26);
                  if(term != null)
                  {
                    part2 = term;
                    term = concat_strings_0_0.instance.invoke(context, acodaTest.constCons32);
                    if(term != null)
                    {
                      part3 = term;
                      term = concat_strings_0_0.instance.invoke(context, acodaTest.constCons33);
                      if(term != null)
                      {
                        // Only the fourth string has its annotations replaced by the empty
                        // annotation list before it is kept.
                        term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, acodaTest.constNil0));
                        part4 = term;
                        // The schema update is stored only if a schema was bound; otherwise
                        // control falls through to the failure report.
                        if(schema.value != null)
                        {
                          term = store_m3_schema_update_0_0.instance.invoke(context, schema.value);
                          if(term != null)
                          {
                            schemaUpdate = term;
                            // Leaving the block here skips the failure report with every part set.
                            break mapComponents;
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
            // The report gets the MM term and the frame names from the primitive; if either call
            // yields null, control leaves for the Type alternative without popping, since that
            // path pops on its own exits.
            IStrategoTerm failed = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null)
            {
              break matchMM;
            }
            IStrategoTerm frames = term;
            term = report_with_failure_0_2.instance.invoke(context, failed, acodaTest.const161, frames);
            if(term == null)
            {
              break matchMM;
            }
          }
          // Even if the report returns a term, the null checks below still demand every part, so a
          // partial run drops to the Type alternative.
          term = mmTerm;
          if(components != null && part1 != null && part2 != null && part3 != null && part4 != null && schemaUpdate != null)
          {
            // Builds [components, [part1, part2, part3, part4, schemaUpdate]]; concat then appends
            // the five values after the components, e.g. [x, y] becomes [x, y, part1, part2,
            // part3, part4, schemaUpdate].
            term = termFactory.makeListCons(components,
                termFactory.makeListCons(termFactory.makeListCons(part1,
                termFactory.makeListCons(part2,
                termFactory.makeListCons(part3,
                termFactory.makeListCons(part4,
                termFactory.makeListCons(schemaUpdate, (IStrategoList) acodaTest.constNil0))))),
                (IStrategoList) acodaTest.constNil0));
            term = concat_0_0.instance.invoke(context, term);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }

      // second alternative: Type(Name(name), None(), entries)
      term = original;
      IStrategoTerm typeName = null;
      IStrategoTerm entries = null;
      // This fresh reference is bound below to the whole input term and handed to lifted437
      // through w_455, so each entry mapping sees the enclosing term.
      TermReference typeRef = new TermReference();
      IStrategoTerm keys = null;
      IStrategoTerm keyString = null;
      IStrategoTerm mapped = null;
      IStrategoTerm fields = null;
      IStrategoTerm typeTerm = null;
      IStrategoTerm header = null;
      IStrategoTerm escapedName = null;
      IStrategoTerm nameString = null;
      IStrategoTerm keyText = null;
      matchType:
      {
        if(typeRef.value == null)
        {
          typeRef.value = term;
        }
        else if(typeRef.value != term && !typeRef.value.match(term))
        {
          break matchType;
        }
        // Matches Type/3 whose first child is Name/1 and whose second child is None/0; any other
        // shape ends in the failure exit at the bottom.
        if(term.getTermType() == IStrategoTerm.APPL && acodaTest._consType_3 == ((IStrategoAppl) term).getConstructor())
        {
          IStrategoTerm nameTerm = term.getSubterm(0);
          if(nameTerm.getTermType() == IStrategoTerm.APPL && acodaTest._consName_1 == ((IStrategoAppl) nameTerm).getConstructor())
          {
            typeName = nameTerm.getSubterm(0);
            IStrategoTerm defaultTerm = term.getSubterm(1);
            if(defaultTerm.getTermType() == IStrategoTerm.APPL && acodaTest._consNone_0 == ((IStrategoAppl) defaultTerm).getConstructor())
            {
              entries = term.getSubterm(2);
              typeTerm = term;
              IStrategoTerm beforeMap = term;
              IStrategoTerm keyParts = null;
              term = entries;
              lifted437 mapEntry = new lifted437();
              mapEntry.m_696 = schema;
              mapEntry.w_455 = typeRef;
              // The mapped list is read twice below: once through fst for key candidates and once
              // through snd for field lists.
              term = map_1_0.instance.invoke(context, term, mapEntry);
              mapEntries:
              {
                if(term != null)
                {
                  mapped = term;
                  term = map_1_0.instance.invoke(context, term, fst_0_0.instance);
                  if(term != null)
                  {
                    // filter_1_0 keeps only the elements on which lifted439 succeeds and drops the
                    // rest instead of failing.
                    term = filter_1_0.instance.invoke(context, term, lifted439.instance);
                    if(term != null)
                    {
                      keys = term;
                      if(typeRef.value != null)
                      {
                        // Key definitions computed from the Type term and the schema are appended
                        // after the filtered keys: keys [a, b] and definitions [c] give [a, b, c].
                        term = get$Key$Definitions_0_1.instance.invoke(context, typeRef.value, schema.value);
                        if(term != null)
                        {
                          term = termFactory.makeListCons(keys,
                              termFactory.makeListCons(term, (IStrategoList) acodaTest.constNil0));
                          term = concat_0_0.instance.invoke(context, term);
                          if(term != null)
                          {
                            keyParts = term;
                            // interleave_0_1 receives the separator const163 before concat_strings
                            // joins the resulting parts into the single key string.
                            term = interleave_0_1.instance.invoke(context, keyParts, acodaTest.const163);
                            if(term != null)
                            {
                              term = concat_strings_0_0.instance.invoke(context, term);
                              if(term != null)
                              {
                                keyString = term;
                                // Fields come from the snd projection of the same mapped list,
                                // flattened by concat into one list.
                                term = map_1_0.instance.invoke(context, mapped, snd_0_0.instance);
                                if(term != null)
                                {
                                  term = concat_0_0.instance.invoke(context, term);
                                  if(term != null)
                                  {
                                    fields = term;
                                    break mapEntries;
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
                term = beforeMap;
                IStrategoTerm failed = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null)
                {
                  break matchType;
                }
                IStrategoTerm frames = term;
                term = report_with_failure_0_2.instance.invoke(context, failed, acodaTest.const161, frames);
                if(term == null)
                {
                  break matchType;
                }
              }
              term = typeName;
              // convert the type name to a string
              IStrategoTerm beforeConvert = term;
              // The conversion tries concat_strings, is_string, int_to_string and real_to_string
              // in that order, so a list of strings, a string, an int or a real is accepted.
              term = concat_strings_0_0.instance.invoke(context, beforeConvert);
              if(term == null)
              {
                term = is_string_0_0.instance.invoke(context, beforeConvert);
                if(term == null)
                {
                  term = int_to_string_0_0.instance.invoke(context, beforeConvert);
                  if(term == null)
                  {
                    term = real_to_string_0_0.instance.invoke(context, beforeConvert);
                    if(term == null)
                    {
                      // When no conversion applies, the frame names without their first element
                      // are passed to report_failure with const164; a missing or empty frame list
                      // ends the Type alternative.
                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", beforeConvert, Term.NO_STRATEGIES, Term.NO_TERMS);
                      if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                      {
                        break matchType;
                      }
                      IStrategoTerm callerFrames = ((IStrategoList) term).tail();
                      term = report_failure_0_2.instance.invoke(context, callerFrames, acodaTest.const164, beforeConvert);
                      if(term == null)
                      {
                        break matchType;
                      }
                    }
                  }
                }
              }
              nameString = term;
              // Every occurrence of const14 in the name is replaced with const27 before the name
              // goes into the header.
              term = string_replace_0_2.instance.invoke(context, nameString, acodaTest.const14, acodaTest.const27);
              if(term != null)
              {
                escapedName = term;
                term = typeTerm;
                // keyString is set only when the mapping block finished normally; otherwise this
                // alternative fails here.
                if(keyString != null)
                {
                  term = keyString;
                  // convert the key definitions to a string
                  IStrategoTerm keyBeforeConvert = term;
                  // Same conversion chain as for the name; keyString already comes from
                  // concat_strings, so is_string normally accepts it.
                  term = concat_strings_0_0.instance.invoke(context, keyBeforeConvert);
                  if(term == null)
                  {
                    term = is_string_0_0.instance.invoke(context, keyBeforeConvert);
                    if(term == null)
                    {
                      term = int_to_string_0_0.instance.invoke(context, keyBeforeConvert);
                      if(term == null)
                      {
                        term = real_to_string_0_0.instance.invoke(context, keyBeforeConvert);
                        if(term == null)
                        {
                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", keyBeforeConvert, Term.NO_STRATEGIES, Term.NO_TERMS);
                          if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                          {
                            break matchType;
                          }
                          IStrategoTerm callerFrames = ((IStrategoList) term).tail();
                          term = report_failure_0_2.instance.invoke(context, callerFrames, acodaTest.const164, keyBeforeConvert);
                          if(term == null)
                          {
                            break matchType;
                          }
                        }
                      }
                    }
                  }
                  keyText = term;
                  // The key text replaces const14 with const165, a different replacement from the
                  // one used for the name.
                  term = string_replace_0_2.instance.invoke(context, keyText, acodaTest.const14, acodaTest.const165);
                  if(term != null)
                  {
                    // The header joins const168, the escaped name, const167, the escaped keys and
                    // the strings of constCons34 into one string.
                    term = termFactory.makeListCons(acodaTest.const168,
                        termFactory.makeListCons(escapedName,
                        termFactory.makeListCons(acodaTest.const167,
                        termFactory.makeListCons(term, (IStrategoList) acodaTest.constCons34))));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      header = term;
                      term = typeTerm;
                      if(fields != null)
                      {
                        // checkListTail yields null when fields is not a list, in which case the
                        // strategy fails rather than building a malformed list.
                        IStrategoList rest = Term.checkListTail(fields);
                        if(rest != null)
                        {
                          // The result is the header, its annotations replaced by the empty list,
                          // placed in front of the fields: fields [f1, f2] give [header, f1, f2].
                          term = termFactory.makeListCons(termFactory.annotateTerm(header,
                              Term.checkListAnnos(termFactory, acodaTest.constNil0)), rest);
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
      // Reached when both alternatives fail; this pops the frame pushed at entry.
      context.popOnFailure();
      return null;
    }
  }
