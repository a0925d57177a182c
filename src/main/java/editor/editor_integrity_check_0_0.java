/*
 * Checks an application described by a five-element input tuple and pairs the check result with a
 * location string. The location string is built from the file's directory, the application root
 * and the application name. Properties are loaded from the whole input, and the source directory
 * is derived from the project and path subterms. The application found there is passed to
 * integritycheck_0_0. Each of the three location pieces goes through the same string fallback
 * chain and string_replace_0_2 before all are joined. If any step fails, the original input is
 * reported with the stack frame names, and the strategy then fails.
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

public class editor_integrity_check_0_0 extends Strategy 
{ 
  /**
   * Single shared instance; apart from this reference the class holds no state, so callers go
   * through instance.invoke.
   */
  public static editor_integrity_check_0_0 instance = new editor_integrity_check_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory factory = context.getFactory();
    context.push("editor_integrity_check_0_0");
    IStrategoTerm project = null;
    IStrategoTerm result = null;
    IStrategoTerm path = null;
    IStrategoTerm location = null;
    IStrategoTerm subject = null;
    // Only a five-element tuple is accepted, with subterm 3 read as the path and subterm 4 as the
    // project; any other shape goes straight to the final failure.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
    {
      path = term.getSubterm(3);
      project = term.getSubterm(4);
      subject = term;
      // backtrack keeps the original input, so the failure report at the end describes what the
      // caller passed rather than an intermediate value.
      IStrategoTerm backtrack = term;
      IStrategoTerm app = null;
      IStrategoTerm properties = null;
      IStrategoTerm dirString = null;
      IStrategoTerm checked = null;
      IStrategoTerm dirPattern = null;
      IStrategoTerm dirValue = null;
      IStrategoTerm dirInput = null;
      IStrategoTerm rootString = null;
      IStrategoTerm checkedForName = null;
      IStrategoTerm rootPattern = null;
      IStrategoTerm rootValue = null;
      IStrategoTerm rootInput = null;
      IStrategoTerm namePattern = null;
      IStrategoTerm nameValue = null;
      IStrategoTerm nameInput = null;
      // Properties come from the full tuple and are later given to get_app_0_1 as its term
      // argument, next to the source directory as the current term.
      term = webdsl_load_properties_0_0.instance.invoke(context, term);
      // l1 is left by break only after the location is built; falling out of the end of l2 means
      // some step returned null and leads to the failure report below.
      l1:
      {
        l2:
        {
          if(term != null)
          {
            properties = term;
            // get_source_dir_0_0 receives a new pair with the project first and the path second,
            // which is the reverse of their order in the input tuple.
            term = factory.makeTuple(new IStrategoTerm[] {project, path});
            term = get_source_dir_0_0.instance.invoke(context, term);
            if(term != null)
            {
              term = get_app_0_1.instance.invoke(context, properties, term);
              if(term != null)
              {
                app = term;
                // The check result is kept twice: result is what the caller gets back, and checked
                // is the input from which the root and name are read.
                term = integritycheck_0_0.instance.invoke(context, app);
                if(term != null)
                {
                  result = term;
                  checked = term;
                  // The directory part of the location is taken from the path subterm, not from
                  // the source directory computed above.
                  term = dirname_0_0.instance.invoke(context, path);
                  if(term != null)
                  {
                    // convert the directory to a string, reporting failure otherwise
                    IStrategoTerm dirBackup1 = term;
                    // The fallback order is: concatenate a list of strings, accept an existing
                    // string, convert an int, convert a real; each attempt first restores the
                    // saved term, because a failed call leaves term null.
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      term = dirBackup1;
                      IStrategoTerm dirBackup2 = term;
                      term = is_string_0_0.instance.invoke(context, term);
                      if(term == null)
                      {
                        term = dirBackup2;
                        IStrategoTerm dirBackup3 = term;
                        term = int_to_string_0_0.instance.invoke(context, term);
                        if(term == null)
                        {
                          term = dirBackup3;
                          IStrategoTerm dirBackup4 = term;
                          term = real_to_string_0_0.instance.invoke(context, term);
                          if(term == null)
                          {
                            term = dirBackup4;
                            IStrategoTerm dirFailed = null;
                            IStrategoTerm dirFrames = null;
                            IStrategoTerm dirTrace = null;
                            dirFailed = term;
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            // The report needs at least one frame name, so a missing, non-list or
                            // empty frame list ends l2 and turns this conversion failure into a
                            // failure of the whole check.
                            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                            {
                              break l2;
                            }
                            // The first frame name is dropped with tail, and the remaining names
                            // are passed to report_failure_0_2 as the trace.
                            dirFrames = ((IStrategoList)term).tail();
                            dirTrace = dirFrames;
                            term = report_failure_0_2.instance.invoke(context, dirTrace, editor_2.const545, dirFailed);
                            if(term == null)
                            {
                              break l2;
                            }
                          }
                        }
                      }
                    }
                    // Whatever term the fallback chain ends with, including a report result,
                    // becomes the directory value that string_replace_0_2 works on.
                    dirValue = term;
                    dirPattern = editor_2.const6;
                    dirInput = dirValue;
                    term = string_replace_0_2.instance.invoke(context, dirInput, dirPattern, editor_2.const6);
                    if(term != null)
                    {
                      // dirString becomes the first segment of the joined location.
                      dirString = term;
                      term = checked;
                      checkedForName = checked;
                      // The root is read from the check result, not from the loaded properties.
                      term = webdsl_app_root_0_0.instance.invoke(context, term);
                      if(term != null)
                      {
                        // convert the application root to a string, reporting failure otherwise
                        IStrategoTerm rootBackup1 = term;
                        // Same four-step string fallback and reporting as for the directory,
                        // applied to the application root.
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if(term == null)
                        {
                          term = rootBackup1;
                          IStrategoTerm rootBackup2 = term;
                          term = is_string_0_0.instance.invoke(context, term);
                          if(term == null)
                          {
                            term = rootBackup2;
                            IStrategoTerm rootBackup3 = term;
                            term = int_to_string_0_0.instance.invoke(context, term);
                            if(term == null)
                            {
                              term = rootBackup3;
                              IStrategoTerm rootBackup4 = term;
                              term = real_to_string_0_0.instance.invoke(context, term);
                              if(term == null)
                              {
                                term = rootBackup4;
                                IStrategoTerm rootFailed = null;
                                IStrategoTerm rootFrames = null;
                                IStrategoTerm rootTrace = null;
                                rootFailed = term;
                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                {
                                  break l2;
                                }
                                rootFrames = ((IStrategoList)term).tail();
                                rootTrace = rootFrames;
                                term = report_failure_0_2.instance.invoke(context, rootTrace, editor_2.const545, rootFailed);
                                if(term == null)
                                {
                                  break l2;
                                }
                              }
                            }
                          }
                        }
                        rootValue = term;
                        rootPattern = editor_2.const6;
                        rootInput = rootValue;
                        // Unlike the directory step, the root passes editor_2.const7 as the second
                        // string argument to string_replace_0_2.
                        term = string_replace_0_2.instance.invoke(context, rootInput, rootPattern, editor_2.const7);
                        if(term != null)
                        {
                          rootString = term;
                          term = checkedForName;
                          // term is reset from checkedForName because it now holds the root
                          // string, and webdsl_app_name_0_0 must see the check result.
                          term = webdsl_app_name_0_0.instance.invoke(context, term);
                          if(term != null)
                          {
                            // convert the application name to a string, reporting failure otherwise
                            IStrategoTerm nameBackup1 = term;
                            // Same four-step string fallback and reporting again, this time for
                            // the application name.
                            term = concat_strings_0_0.instance.invoke(context, term);
                            if(term == null)
                            {
                              term = nameBackup1;
                              IStrategoTerm nameBackup2 = term;
                              term = is_string_0_0.instance.invoke(context, term);
                              if(term == null)
                              {
                                term = nameBackup2;
                                IStrategoTerm nameBackup3 = term;
                                term = int_to_string_0_0.instance.invoke(context, term);
                                if(term == null)
                                {
                                  term = nameBackup3;
                                  IStrategoTerm nameBackup4 = term;
                                  term = real_to_string_0_0.instance.invoke(context, term);
                                  if(term == null)
                                  {
                                    term = nameBackup4;
                                    IStrategoTerm nameFailed = null;
                                    IStrategoTerm nameFrames = null;
                                    IStrategoTerm nameTrace = null;
                                    nameFailed = term;
                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                    if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                    {
                                      break l2;
                                    }
                                    nameFrames = ((IStrategoList)term).tail();
                                    nameTrace = nameFrames;
                                    term = report_failure_0_2.instance.invoke(context, nameTrace, editor_2.const545, nameFailed);
                                    if(term == null)
                                    {
                                      break l2;
                                    }
                                  }
                                }
                              }
                            }
                            nameValue = term;
                            namePattern = editor_2.const6;
                            nameInput = nameValue;
                            // The name uses editor_2.const536 as the second string argument; its
                            // replaced form becomes the last segment before the joining step.
                            term = string_replace_0_2.instance.invoke(context, nameInput, namePattern, editor_2.const536);
                            if(term != null)
                            {
                              // Builds a list of directory, editor_2.const9, root, editor_2.const9
                              // and name, followed by the elements of editor_2.constCons80;
                              // concat_strings_0_0 then joins the list into one string.
                              term = factory.makeListCons(dirString, factory.makeListCons(editor_2.const9, factory.makeListCons(rootString, factory.makeListCons(editor_2.const9, factory.makeListCons(term, (IStrategoList)editor_2.constCons80)))));
                              term = concat_strings_0_0.instance.invoke(context, term);
                              if(term != null)
                              {
                                // The joined string gets its annotations from editor_2.constNil0
                                // before being stored as the location.
                                term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
                                location = term;
                                // Breaking out of l1 skips the failure report, so the location and
                                // the check result reach the final test.
                                break l1;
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
        } // l2
        // Reached when any step above failed; the original input is reported with all current
        // frame names through report_with_failure_0_2.
        term = backtrack;
        IStrategoTerm failedTerm = null;
        IStrategoTerm frameNames = null;
        IStrategoTerm reportTerm = null;
        failedTerm = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        // If the frame names cannot be obtained, the strategy fails at once after popping its
        // frame.
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
        frameNames = term;
        reportTerm = failedTerm;
        term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const547, frameNames);
        // A failed report also ends the strategy immediately with null.
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      } // l1
      term = subject;
      // location is set only on the success path, so after a reported failure this test is false
      // and the strategy still returns null.
      if(location != null && result != null)
      {
        term = factory.makeTuple(new IStrategoTerm[] {location, result});
        context.popOnSuccess();
        return term;
      }
    }
    // Reached for inputs that are not five-element tuples and after any reported failure.
    context.popOnFailure();
    return null;
  }
}
