/*
 * Builds an output file name and a schema string from a five-element tuple whose fourth element is
 * a file path and fifth a project path. Properties are loaded from the whole tuple, a source
 * directory is resolved from the two paths, and get_app looks up an app with those properties,
 * which m32schema_string renders. The dirname of the path and the results of webdsl_app_root and
 * webdsl_app_name on the schema are each coerced to strings, rewritten with string_replace and
 * joined into the file name. On success it returns (filename, schema); when any step fails it
 * reports the input with a stack trace and then fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.dirname_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * invoke keeps everything in locals, so callers share the static instance and no state carries
 * over between calls.
 */
public class editor_wdl2schema_0_0 extends Strategy 
{ 
  public static editor_wdl2schema_0_0 instance = new editor_wdl2schema_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    final ITermFactory factory = context.getFactory();

    // Pushes this strategy's name on the context's trace stack; each return below pops it again,
    // with popOnSuccess on the single success path and popOnFailure on every other, so the stack
    // stays balanced.
    context.push("editor_wdl2schema_0_0");

    IStrategoTerm projectPath = null;
    IStrategoTerm schema = null;
    IStrategoTerm path = null;
    IStrategoTerm filename = null;
    IStrategoTerm input = null;
    // Only a tuple of exactly five elements is accepted; anything else fails at once without a
    // report. Elements 0 to 2 are not read here, though the whole tuple is passed to
    // webdsl_load_properties.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
    {
      path = term.getSubterm(3);
      projectPath = term.getSubterm(4);
      // input is what term is reset to before the final check, and savedTerm is what the failure
      // report describes; both refer to the original tuple.
      input = term;
      IStrategoTerm savedTerm = term;
      IStrategoTerm app = null;
      IStrategoTerm properties = null;
      IStrategoTerm dir = null;
      IStrategoTerm schemaTerm = null;
      IStrategoTerm dirPattern = null;
      IStrategoTerm dirString = null;
      IStrategoTerm dirInput = null;
      IStrategoTerm root = null;
      IStrategoTerm savedSchemaTerm = null;
      IStrategoTerm rootPattern = null;
      IStrategoTerm rootString = null;
      IStrategoTerm rootInput = null;
      IStrategoTerm namePattern = null;
      IStrategoTerm nameString = null;
      IStrategoTerm nameInput = null;
      // A null result from loading properties skips everything inside the failure block and goes
      // straight to the report after it.
      term = webdsl_load_properties_0_0.instance.invoke(context, term);
// The two labeled blocks act as try/else: break success skips the report, while break failure, or
// falling out of any failed null check inside, lands on the report that follows the failure block.
success:
      {
failure:
        {
          if(term != null)
          {
            properties = term;
            // get_source_dir takes the pair (projectPath, path); its result becomes the current
            // term for get_app, which also receives the loaded properties as a term argument.
            term = factory.makeTuple(new IStrategoTerm[]{projectPath, path});
            term = get_source_dir_0_0.instance.invoke(context, term);
            if(term != null)
            {
              term = get_app_0_1.instance.invoke(context, properties, term);
              if(term != null)
              {
                app = term;
                term = m32schema_string_0_0.instance.invoke(context, app);
                if(term != null)
                {
                  // schema is kept for the result tuple and schemaTerm for the later
                  // webdsl_app_root and webdsl_app_name calls, which both read the schema rather
                  // than the app.
                  schema = term;
                  schemaTerm = term;
                  // dirname runs on the path element, not on the current term.
                  term = dirname_0_0.instance.invoke(context, path);
                  if(term != null)
                  {
                    // Convert to a string, trying each conversion in turn
                    IStrategoTerm dirBeforeConcat = term;
                    // A list is joined with concat_strings first; if that fails the term is kept
                    // when it already is a string, then integer and real conversions are tried,
                    // each restarting from the dirname result because a failed call leaves term
                    // null.
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      term = dirBeforeConcat;
                      IStrategoTerm dirBeforeIsString = term;
                      term = is_string_0_0.instance.invoke(context, term);
                      if(term == null)
                      {
                        term = dirBeforeIsString;
                        IStrategoTerm dirBeforeInt = term;
                        term = int_to_string_0_0.instance.invoke(context, term);
                        if(term == null)
                        {
                          term = dirBeforeInt;
                          IStrategoTerm dirBeforeReal = term;
                          term = real_to_string_0_0.instance.invoke(context, term);
                          if(term == null)
                          {
                            term = dirBeforeReal;
                            IStrategoTerm dirFailed = null;
                            IStrategoTerm dirFrames = null;
                            IStrategoTerm dirCallers = null;
                            dirFailed = term;
                            // When no conversion works, the current frame names are fetched so
                            // report_failure can name the callers; a null, non-list or empty
                            // result cannot be tailed, so it aborts to the failure block.
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if(term == null || term.getTermType() != IStrategoTerm.LIST
                                || ((IStrategoList)term).isEmpty())
                            {
                              break failure;
                            }
                            // tail drops the head frame name before the list goes to
                            // report_failure with editor_2.const540 and the unconverted term; if
                            // the report returns a term rather than null, that term is used as the
                            // directory string.
                            dirFrames = ((IStrategoList)term).tail();
                            dirCallers = dirFrames;
                            term = report_failure_0_2.instance.invoke(context, dirCallers,
                                editor_2.const540, dirFailed);
                            if(term == null)
                            {
                              break failure;
                            }
                          }
                        }
                      }
                    }
                    dirString = term;
                    dirPattern = editor_2.const6;
                    dirInput = dirString;
                    // editor_2.const6 is passed as both search and replacement here, whereas the
                    // root and name steps below use const7 and const536 as replacements.
                    term = string_replace_0_2.instance.invoke(context, dirInput, dirPattern,
                        editor_2.const6);
                    if(term != null)
                    {
                      dir = term;
                      term = schemaTerm;
                      savedSchemaTerm = schemaTerm;
                      // The schema term, not the directory, is the input to webdsl_app_root; its
                      // result goes through the same four-way coercion and the same report with
                      // const540.
                      term = webdsl_app_root_0_0.instance.invoke(context, term);
                      if(term != null)
                      {
                        IStrategoTerm rootBeforeConcat = term;
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if(term == null)
                        {
                          term = rootBeforeConcat;
                          IStrategoTerm rootBeforeIsString = term;
                          term = is_string_0_0.instance.invoke(context, term);
                          if(term == null)
                          {
                            term = rootBeforeIsString;
                            IStrategoTerm rootBeforeInt = term;
                            term = int_to_string_0_0.instance.invoke(context, term);
                            if(term == null)
                            {
                              term = rootBeforeInt;
                              IStrategoTerm rootBeforeReal = term;
                              term = real_to_string_0_0.instance.invoke(context, term);
                              if(term == null)
                              {
                                term = rootBeforeReal;
                                IStrategoTerm rootFailed = null;
                                IStrategoTerm rootFrames = null;
                                IStrategoTerm rootCallers = null;
                                rootFailed = term;
                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                    term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                if(term == null || term.getTermType() != IStrategoTerm.LIST
                                    || ((IStrategoList)term).isEmpty())
                                {
                                  break failure;
                                }
                                rootFrames = ((IStrategoList)term).tail();
                                rootCallers = rootFrames;
                                term = report_failure_0_2.instance.invoke(context,
                                    rootCallers, editor_2.const540, rootFailed);
                                if(term == null)
                                {
                                  break failure;
                                }
                              }
                            }
                          }
                        }
                        rootString = term;
                        rootPattern = editor_2.const6;
                        rootInput = rootString;
                        // Occurrences of editor_2.const6 in the root string are replaced with
                        // editor_2.const7.
                        term = string_replace_0_2.instance.invoke(context, rootInput, rootPattern,
                            editor_2.const7);
                        if(term != null)
                        {
                          root = term;
                          // term is reset to the saved schema because it currently holds the root
                          // string.
                          term = savedSchemaTerm;
                          term = webdsl_app_name_0_0.instance.invoke(context, term);
                          if(term != null)
                          {
                            IStrategoTerm nameBeforeConcat = term;
                            // Same coercion chain for the webdsl_app_name result; a null report
                            // again aborts to the failure block.
                            term = concat_strings_0_0.instance.invoke(context, term);
                            if(term == null)
                            {
                              term = nameBeforeConcat;
                              IStrategoTerm nameBeforeIsString = term;
                              term = is_string_0_0.instance.invoke(context, term);
                              if(term == null)
                              {
                                term = nameBeforeIsString;
                                IStrategoTerm nameBeforeInt = term;
                                term = int_to_string_0_0.instance.invoke(context, term);
                                if(term == null)
                                {
                                  term = nameBeforeInt;
                                  IStrategoTerm nameBeforeReal = term;
                                  term = real_to_string_0_0.instance.invoke(context,
                                      term);
                                  if(term == null)
                                  {
                                    term = nameBeforeReal;
                                    IStrategoTerm nameFailed = null;
                                    IStrategoTerm nameFrames = null;
                                    IStrategoTerm nameCallers = null;
                                    nameFailed = term;
                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                        term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                    if(term == null || term.getTermType() != IStrategoTerm.LIST
                                        || ((IStrategoList)term).isEmpty())
                                    {
                                      break failure;
                                    }
                                    nameFrames = ((IStrategoList)term).tail();
                                    nameCallers = nameFrames;
                                    term = report_failure_0_2.instance.invoke(context,
                                        nameCallers, editor_2.const540, nameFailed);
                                    if(term == null)
                                    {
                                      break failure;
                                    }
                                  }
                                }
                              }
                            }
                            nameString = term;
                            namePattern = editor_2.const6;
                            nameInput = nameString;
                            term = string_replace_0_2.instance.invoke(context, nameInput, namePattern,
                                editor_2.const536);
                            if(term != null)
                            {
                              // Five elements are prepended to constCons2, so concat_strings joins
                              // dir, const9, root, const9 and the replaced name, then the strings
                              // held by constCons2, in that order.
                              term = factory.makeListCons(dir,
                                  factory.makeListCons(editor_2.const9,
                                  factory.makeListCons(root,
                                  factory.makeListCons(editor_2.const9,
                                  factory.makeListCons(term,
                                  (IStrategoList)editor_2.constCons2)))));
                              term = concat_strings_0_0.instance.invoke(context, term);
                              if(term != null)
                              {
                                // The joined string gets the annotations from editor_2.constNil0;
                                // filename is assigned only here, right before break success.
                                term = factory.annotateTerm(term,
                                    Term.checkListAnnos(factory,
                                    editor_2.constNil0));
                                filename = term;
                                break success;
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
        // Reached whenever any step above produced null: term is restored to the original tuple,
        // which is reported with editor_2.const541 together with all current frame names.
        term = savedTerm;
        IStrategoTerm failedInput = null;
        IStrategoTerm frames = null;
        IStrategoTerm reportInput = null;
        failedInput = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
            Term.NO_TERMS);
        // A null frame list or a null report result ends the strategy with failure right away.
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
        frames = term;
        reportInput = failedInput;
        term = report_with_failure_0_2.instance.invoke(context, reportInput, editor_2.const541, frames);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      // After a non-null report control also reaches this check, but filename is still null on
      // that path, so the strategy fails below; only the success path has both filename and schema
      // set.
      term = input;
      if(filename != null && schema != null)
      {
        // The result pairs the annotated file name with the schema string.
        term = factory.makeTuple(new IStrategoTerm[]{filename, schema});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
