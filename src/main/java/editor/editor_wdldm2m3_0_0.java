/*
 * Derives an output file name for an app from a five-element tuple whose fourth element is a file
 * path and fifth a project path, and returns it paired with the app term itself. Properties are
 * loaded from the tuple, a source directory is resolved from the two paths, and get_app looks the
 * app up with those properties. The dirname of the path and the results of webdsl_app_root and
 * webdsl_app_name on the app are each coerced to strings, rewritten by string_replace and joined
 * with editor_2.const9 between them and constCons1 after them. Any failed step leads to a single
 * report of the input, after which the strategy fails.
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
 * All working values are locals of invoke, so the one static instance serves every caller.
 */
public class editor_wdldm2m3_0_0 extends Strategy 
{ 
  public static editor_wdldm2m3_0_0 instance = new editor_wdldm2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    final ITermFactory factory = context.getFactory();

    // The pushed name is popped by popOnSuccess on the one success return and by popOnFailure on
    // each failing return.
    context.push("editor_wdldm2m3_0_0");

    IStrategoTerm projectPath = null;
    IStrategoTerm app = null;
    IStrategoTerm path = null;
    IStrategoTerm filename = null;
    IStrategoTerm input = null;
    // Anything other than a tuple of exactly five elements fails immediately and is not reported.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
    {
      path = term.getSubterm(3);
      projectPath = term.getSubterm(4);
      input = term;
      IStrategoTerm savedTerm = term;
      IStrategoTerm properties = null;
      IStrategoTerm dir = null;
      IStrategoTerm appTerm = null;
      IStrategoTerm dirPattern = null;
      IStrategoTerm dirString = null;
      IStrategoTerm dirInput = null;
      IStrategoTerm root = null;
      IStrategoTerm savedAppTerm = null;
      IStrategoTerm rootPattern = null;
      IStrategoTerm rootString = null;
      IStrategoTerm rootInput = null;
      IStrategoTerm namePattern = null;
      IStrategoTerm nameString = null;
      IStrategoTerm nameInput = null;
      // The full tuple is handed to webdsl_load_properties; if it fails, the failure block is left
      // with nothing done and the input is reported.
      term = webdsl_load_properties_0_0.instance.invoke(context, term);
// break success bypasses the report after the failure block; break failure, or any null check that
// lets control run off the end of the nested ifs, reaches that report.
success:
      {
failure:
        {
          if(term != null)
          {
            properties = term;
            // get_source_dir works on (projectPath, path); get_app then runs on the source
            // directory with the properties as its term argument.
            term = factory.makeTuple(new IStrategoTerm[]{projectPath, path});
            term = get_source_dir_0_0.instance.invoke(context, term);
            if(term != null)
            {
              term = get_app_0_1.instance.invoke(context, properties, term);
              if(term != null)
              {
                // app is kept for the result tuple, while appTerm and later savedAppTerm let
                // webdsl_app_root and webdsl_app_name start from the app after term has been
                // overwritten.
                app = term;
                appTerm = term;
                // The dirname is taken from the path element of the tuple, independent of the
                // current term.
                term = dirname_0_0.instance.invoke(context, path);
                if(term != null)
                {
                  // Convert to a string, trying each conversion in turn
                  IStrategoTerm dirBeforeConcat = term;
                  // Coercion order is concat_strings, is_string, int_to_string, real_to_string;
                  // each fallback restarts from the saved dirname result because a failed call
                  // returns null.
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
                          // Without a usable, non-empty frame list there is nothing to tail, so
                          // the strategy jumps to the failure report instead.
                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                              term, Term.NO_STRATEGIES, Term.NO_TERMS);
                          if(term == null || term.getTermType() != IStrategoTerm.LIST
                              || ((IStrategoList)term).isEmpty())
                          {
                            break failure;
                          }
                          // The frame list minus its head goes to report_failure with
                          // editor_2.const538; a non-null report result stands in as the directory
                          // string.
                          dirFrames = ((IStrategoList)term).tail();
                          dirCallers = dirFrames;
                          term = report_failure_0_2.instance.invoke(context, dirCallers,
                              editor_2.const538, dirFailed);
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
                  // Search and replacement are both editor_2.const6 for the directory string.
                  term = string_replace_0_2.instance.invoke(context, dirInput, dirPattern, editor_2.const6);
                  if(term != null)
                  {
                    dir = term;
                    term = appTerm;
                    savedAppTerm = appTerm;
                    // webdsl_app_root runs on the app term; its result is coerced exactly like the
                    // directory, with const538 as the report message.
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
                              term = report_failure_0_2.instance.invoke(context, rootCallers,
                                  editor_2.const538, rootFailed);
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
                      // The root string has editor_2.const6 replaced by editor_2.const7.
                      term = string_replace_0_2.instance.invoke(context, rootInput, rootPattern,
                          editor_2.const7);
                      if(term != null)
                      {
                        root = term;
                        // Restores the app term, since term now holds the rewritten root string.
                        term = savedAppTerm;
                        term = webdsl_app_name_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                          IStrategoTerm nameBeforeConcat = term;
                          // The webdsl_app_name result passes through the same coercion chain
                          // before its own replacement with const536.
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
                                term = real_to_string_0_0.instance.invoke(context, term);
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
                                      nameCallers, editor_2.const538, nameFailed);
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
                            // The joined string is dir, const9, root, const9 and the rewritten
                            // name, then the strings in constCons1.
                            term = factory.makeListCons(dir,
                                factory.makeListCons(editor_2.const9,
                                factory.makeListCons(root,
                                factory.makeListCons(editor_2.const9,
                                factory.makeListCons(term,
                                (IStrategoList)editor_2.constCons1)))));
                            term = concat_strings_0_0.instance.invoke(context, term);
                            if(term != null)
                            {
                              // Annotations come from editor_2.constNil0; this is the only place
                              // filename is set, and break success follows.
                              term = factory.annotateTerm(term,
                                  Term.checkListAnnos(factory, editor_2.constNil0));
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
        // Every failed step ends up here, reporting the original tuple with editor_2.const539 and
        // all current frame names.
        term = savedTerm;
        IStrategoTerm failedInput = null;
        IStrategoTerm frames = null;
        IStrategoTerm reportInput = null;
        failedInput = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
            Term.NO_TERMS);
        // If fetching frame names or the report itself returns null, the strategy fails at this
        // point.
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
        frames = term;
        reportInput = failedInput;
        term = report_with_failure_0_2.instance.invoke(context, reportInput, editor_2.const539, frames);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      // A non-null report also falls through to here, but filename is still null on that path, so
      // only the success path passes the check.
      term = input;
      if(filename != null && app != null)
      {
        // The result pairs the annotated file name with the app term returned by get_app.
        term = factory.makeTuple(new IStrategoTerm[]{filename, app});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
