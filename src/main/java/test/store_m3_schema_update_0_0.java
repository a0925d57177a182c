/*
 * Produces a text string from a term. It rewrites the term top-down with lifted441, serializes it
 * with write_to_string, and converts that text with special$String$To$S$Q$L$String. It then
 * normalizes the value to a string, replaces const14 with const20, and joins const170, the result
 * and the strings in constCons13. The finished string gets its annotations from constNil0; a
 * failure in any step outside the fallback chain ends in null.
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
import org.strategoxt.stratego_lib.string_replace_0_2;
import org.strategoxt.stratego_lib.topdown_1_0;
import org.strategoxt.stratego_lib.write_to_string_0_0;

public class store_m3_schema_update_0_0 extends Strategy 
{ 
   
  public static store_m3_schema_update_0_0 instance = new store_m3_schema_update_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("store_m3_schema_update_0_0");
    term = topdown_1_0.instance.invoke(context, term, lifted441.instance);
    if(term != null) {
      term = write_to_string_0_0.instance.invoke(context, term);
      if(term != null) {
        term = special$String$To$S$Q$L$String_0_0.instance.invoke(context, term);
        if(term != null) {
          // value keeps the converted text so each fallback below starts from it rather than from
          // a previous fallback's failed output.
          IStrategoTerm value = term;
          // concat-strings <+ is-string <+ int-to-string <+ real-to-string <+ report the failure
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term == null) {
            term = value;
            term = is_string_0_0.instance.invoke(context, term);
            if(term == null) {
              term = value;
              term = int_to_string_0_0.instance.invoke(context, term);
              if(term == null) {
                term = value;
                term = real_to_string_0_0.instance.invoke(context, term);
                if(term == null) {
                  term = value;
                  // The primitive lists the names of the current stack frames; the first is
                  // dropped with tail, and the rest go to report_failure together with const169
                  // and the failing value.
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) {
                    context.popOnFailure();
                    return null;
                  }
                  IStrategoTerm frames = ((IStrategoList)term).tail();
                  term = report_failure_0_2.instance.invoke(context, frames, acodaTest.const169, value);
                  // If report_failure returns a term instead of null, that term flows on into
                  // string_replace like any other fallback result.
                  if(term == null) {
                    context.popOnFailure();
                    return null;
                  }
                }
              }
            }
          }
          term = string_replace_0_2.instance.invoke(context, term, acodaTest.const14, acodaTest.const20);
          if(term != null) {
            term = factory.makeListCons(acodaTest.const170, factory.makeListCons(term, (IStrategoList)acodaTest.constCons13));
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term != null) {
              // annotateTerm replaces whatever annotations the concatenated string carries with
              // those in constNil0.
              term = factory.annotateTerm(term, Term.checkListAnnos(factory, acodaTest.constNil0));
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }

    context.popOnFailure();
    return null;
  }  
}
