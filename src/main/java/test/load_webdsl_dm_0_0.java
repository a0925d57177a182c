/*
 * Builds an application file path from loaded properties and runs a front-end pipeline on it.
 * test_webdsl_load_properties_0_0 reads properties from the input, and webdsl_app_root_0_0 and
 * webdsl_app_name_0_0 each yield a value that is coerced to a string and passed through
 * string_replace_0_2. The two strings are concatenated around acodaTest.const268 and wrapped in a
 * FILE term, which then flows through set_appname_0_0, xtc_parse_webdsl_0_0,
 * simplify_application_constructor_0_0, import_modules_0_0 and a topdown pass with lifted476. A
 * null from any step jumps to the failure block, which reports and makes the strategy return null.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;
import org.strategoxt.stratego_lib.topdown_1_0;
import org.webdsl.webdsl_front.set_appname_0_0;
import org.webdsl.webdsl_front.xtc_parse_webdsl_0_0;
import org.webdsl.webdsl_generator.import_modules_0_0;
import org.webdsl.webdsl_generator.simplify_application_constructor_0_0;

public class load_webdsl_dm_0_0 extends Strategy 
{ 
  /**
   * The class has no fields besides this instance, so one shared object serves every call.
   */
  public static load_webdsl_dm_0_0 instance = new load_webdsl_dm_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory factory = context.getFactory();
    // The frame pushed here is popped exactly once on every return path below, through
    // popOnSuccess or popOnFailure.
    context.push("load_webdsl_dm_0_0");
    IStrategoTerm input = null;
    IStrategoTerm result = null;
    IStrategoTerm original = null;
    input = term;
    original = term;
    // restore keeps the untouched input, so the failure report at the end describes the original
    // term rather than whatever partial value term holds.
    IStrategoTerm restore = term;
    IStrategoTerm rootString = null;
    IStrategoTerm properties = null;
    IStrategoTerm rootPattern = null;
    IStrategoTerm rootValue = null;
    IStrategoTerm rootSubject = null;
    IStrategoTerm namePattern = null;
    IStrategoTerm nameValue = null;
    IStrategoTerm nameSubject = null;
    term = test_webdsl_load_properties_0_0.instance.invoke(context, input);
    success:
    {
      failure:
      {
        if (term != null)
        {
          // properties is kept because the app name is read from it later, after term has been
          // replaced by the root value.
          properties = term;
          term = webdsl_app_root_0_0.instance.invoke(context, term);
          if (term != null)
          {
            // try each string conversion in turn; report a failure if none applies
            IStrategoTerm rootBeforeConcat = term;
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term == null)
            {
              // Each fallback restarts from the saved value, since a failed call leaves term null;
              // for example an integer root fails concat_strings_0_0 and is_string_0_0 and is
              // turned into its decimal string by int_to_string_0_0.
              term = rootBeforeConcat;
              IStrategoTerm rootBeforeIsString = term;
              term = is_string_0_0.instance.invoke(context, term);
              if (term == null)
              {
                term = rootBeforeIsString;
                IStrategoTerm rootBeforeInt = term;
                term = int_to_string_0_0.instance.invoke(context, term);
                if (term == null)
                {
                  term = rootBeforeInt;
                  IStrategoTerm rootBeforeReal = term;
                  term = real_to_string_0_0.instance.invoke(context, term);
                  if (term == null)
                  {
                    term = rootBeforeReal;
                    IStrategoTerm rootFailed = null;
                    IStrategoTerm rootFrames = null;
                    IStrategoTerm rootTrace = null;
                    rootFailed = term;
                    // When no conversion applies, frame names are fetched for the report; the list
                    // must be non-empty because its first name is dropped with tail().
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                        Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                    {
                      break failure;
                    }
                    rootFrames = ((IStrategoList) term).tail();
                    rootTrace = rootFrames;
                    // Only a non-null result from report_failure_0_2 lets the flow continue, and
                    // that result is then used as the root value.
                    term = report_failure_0_2.instance.invoke(context, rootTrace, acodaTest.const265,
                        rootFailed);
                    if (term == null)
                    {
                      break failure;
                    }
                  }
                }
              }
            }
            rootValue = term;
            rootPattern = acodaTest.const14;
            rootSubject = rootValue;
            term = string_replace_0_2.instance.invoke(context, rootSubject, rootPattern, acodaTest.const14);
            if (term != null)
            {
              // rootString is held for the concatenation below, while term is reset to properties
              // so the app name can be read.
              rootString = term;
              term = properties;
              term = webdsl_app_name_0_0.instance.invoke(context, term);
              if (term != null)
              {
                // The app name goes through the same four-step coercion chain as the root.
                IStrategoTerm nameBeforeConcat = term;
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term == null)
                {
                  term = nameBeforeConcat;
                  IStrategoTerm nameBeforeIsString = term;
                  term = is_string_0_0.instance.invoke(context, term);
                  if (term == null)
                  {
                    term = nameBeforeIsString;
                    IStrategoTerm nameBeforeInt = term;
                    term = int_to_string_0_0.instance.invoke(context, term);
                    if (term == null)
                    {
                      term = nameBeforeInt;
                      IStrategoTerm nameBeforeReal = term;
                      term = real_to_string_0_0.instance.invoke(context, term);
                      if (term == null)
                      {
                        term = nameBeforeReal;
                        IStrategoTerm nameFailed = null;
                        IStrategoTerm nameFrames = null;
                        IStrategoTerm nameTrace = null;
                        nameFailed = term;
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                            term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if (term == null || term.getTermType() != IStrategoTerm.LIST
                            || ((IStrategoList) term).isEmpty())
                        {
                          break failure;
                        }
                        nameFrames = ((IStrategoList) term).tail();
                        nameTrace = nameFrames;
                        term = report_failure_0_2.instance.invoke(context, nameTrace,
                            acodaTest.const265, nameFailed);
                        if (term == null)
                        {
                          break failure;
                        }
                      }
                    }
                  }
                }
                nameValue = term;
                namePattern = acodaTest.const14;
                nameSubject = nameValue;
                // Unlike the root, matches of acodaTest.const14 in the name are replaced by
                // acodaTest.const266.
                term = string_replace_0_2.instance.invoke(context, nameSubject, namePattern, acodaTest.const266);
                if (term != null)
                {
                  // The list holds rootString, acodaTest.const268 and the replaced name, followed
                  // by the elements of acodaTest.constCons47, so concat_strings_0_0 joins them in
                  // that order into one string.
                  term = factory.makeListCons(rootString,
                      factory.makeListCons(acodaTest.const268,
                      factory.makeListCons(term, (IStrategoList) acodaTest.constCons47)));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    // The joined string is given an empty annotation list and becomes the single
                    // argument of a FILE constructor, the form handed to set_appname_0_0.
                    term = factory.makeAppl(acodaTest._consFILE_1,
                        new IStrategoTerm[]{factory.annotateTerm(term,
                        Term.checkListAnnos(factory, acodaTest.constNil0))});
                    term = set_appname_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
                      // Each stage consumes the previous stage's output, so parsing happens only
                      // after the app name is set, and imports are resolved on the simplified tree
                      // before the topdown pass.
                      term = xtc_parse_webdsl_0_0.instance.invoke(context, term);
                      if (term != null)
                      {
                        term = simplify_application_constructor_0_0.instance.invoke(context,
                            term);
                        if (term != null)
                        {
                          term = import_modules_0_0.instance.invoke(context, term);
                          if (term != null)
                          {
                            term = topdown_1_0.instance.invoke(context, term,
                                lifted476.instance);
                            if (term != null)
                            {
                              result = term;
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
      // Every failure above lands here; the original input and the full frame-name list are passed
      // to report_with_failure_0_2 together with acodaTest.const269.
      term = restore;
      IStrategoTerm failed = null;
      IStrategoTerm frameNames = null;
      IStrategoTerm reportSubject = null;
      failed = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
          Term.NO_TERMS);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      frameNames = term;
      reportSubject = failed;
      term = report_with_failure_0_2.instance.invoke(context, reportSubject, acodaTest.const269, frameNames);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    term = original;
    // Even when the report call returns a term, result is still null, so control reaches the final
    // popOnFailure and null is returned; only the success break leaves result set.
    if (result != null)
    {
      term = result;
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
 }
