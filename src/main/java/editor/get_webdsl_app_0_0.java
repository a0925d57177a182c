/*
 * Builds the path of a WebDSL application file from the root and name strategies. It wraps the
 * path in FILE and passes it through set_appname, xtc parsing, application-constructor
 * simplification and module import, answering the imported program. Control leaves the nested
 * labelled blocks in one of two ways: break success after result is set, or break failure, which
 * reports the original input with the stack frames. Every step that yields null counts as a
 * failure, and the strategy then fails whether or not the report succeeds.
 */
package editor;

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
import org.webdsl.webdsl_front.set_appname_0_0;
import org.webdsl.webdsl_front.xtc_parse_webdsl_0_0;
import org.webdsl.webdsl_generator.import_modules_0_0;
import org.webdsl.webdsl_generator.simplify_application_constructor_0_0;

/**
 * Reads the WebDSL application that the properties name: the file root/name.app (root being the
 * directory where the properties were found) is parsed and its modules imported. The input is not
 * read. Any failure is reported and the strategy fails.
 */
public class get_webdsl_app_0_0 extends Strategy 
{ 
  public static get_webdsl_app_0_0 instance = new get_webdsl_app_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory factory = context.getFactory();
    context.push("get_webdsl_app_0_0");
    IStrategoTerm root = null;
    IStrategoTerm result = null;
    // term is reused for every intermediate value, so the input is kept here to be reported when a
    // step fails.
    IStrategoTerm original = term;
    success:
    {
      failure:
      {
        // values holds the raw root and name, both computed from the input. parts holds their
        // string forms in the same order, so parts[0] is the root and parts[1] the name.
        IStrategoTerm[] parts = new IStrategoTerm[2];
        IStrategoTerm[] values = new IStrategoTerm[2];
        values[0] = webdsl_app_root_0_0.instance.invoke(context, term);
        if(values[0] == null)
          break failure;
        values[1] = webdsl_app_name_0_0.instance.invoke(context, term);
        if(values[1] == null)
          break failure;
        // to-string on the root and the name: try each conversion in turn
        for(int i = 0; i < 2; i++)
        {
          // The first conversion that succeeds wins. A list of strings is joined, a string is
          // kept, and an int or real is printed, so an int 3 becomes "3".
          term = concat_strings_0_0.instance.invoke(context, values[i]);
          if(term == null)
            term = is_string_0_0.instance.invoke(context, values[i]);
          if(term == null)
            term = int_to_string_0_0.instance.invoke(context, values[i]);
          if(term == null)
            term = real_to_string_0_0.instance.invoke(context, values[i]);
          if(term == null)
          {
            // When no conversion applies, the value is reported with the stack frames minus the
            // first. Whatever report_failure_0_2 answers is used as the string. A missing or empty
            // frame list, or a null answer, goes to the failure block.
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", values[i],
                Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
              break failure;
            term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(),
                editor_2.constNew_editorA_2, values[i]);
            if(term == null)
              break failure;
          }
          term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const6);
          if(term == null)
            break failure;
          parts[i] = term;
        }
        root = parts[0];
        // The application file is root, const9 and name, then the elements of
        // constNew_editorA_1.
        term = factory.makeListCons(root,
            factory.makeListCons(editor_2.const9,
            factory.makeListCons(parts[1], (IStrategoList)editor_2.constNew_editorA_1)));
        // The four pieces are joined into one path string, and a null from the joining goes to the
        // failure block.
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null)
          break failure;
        // The path gets an empty annotation list and is wrapped in FILE, which is the term handed
        // to set_appname_0_0.
        term = factory.makeAppl(editor_2._consFILE_1, new IStrategoTerm[]{factory.annotateTerm(term,
            Term.checkListAnnos(factory, editor_2.constNil0))});
        // Each step consumes the previous step's term. set_appname sees FILE(path), the parser
        // gets its answer, and simplification and import work on the parsed application.
        term = set_appname_0_0.instance.invoke(context, term);
        if(term == null)
          break failure;
        term = xtc_parse_webdsl_0_0.instance.invoke(context, term);
        if(term == null)
          break failure;
        term = simplify_application_constructor_0_0.instance.invoke(context, term);
        if(term == null)
          break failure;
        term = import_modules_0_0.instance.invoke(context, term);
        if(term == null)
          break failure;
        result = term;
        break success;
      }
      // report the failure together with the current stack frames
      term = original;
      // Frames are taken again because the failure may come from any step above. Without them the
      // strategy fails without a report.
      IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
          Term.NO_STRATEGIES, Term.NO_TERMS);
      if(frames == null)
      {
        context.popOnFailure();
        return null;
      }
      // result is still null at this point. So even when the report answers a term, control falls
      // out of the success block into the final failure exit.
      term = report_with_failure_0_2.instance.invoke(context, original, editor_2.constNew_editorA_3, frames);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // result is set only just before break success, so it tells the two ways out of the labelled
    // blocks apart.
    if(result != null)
    {
      context.popOnSuccess();
      return result;
    }
    context.popOnFailure();
    return null;
  }
}
