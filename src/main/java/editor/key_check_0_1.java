/*
 * Builds one string from the key attributes of a type term. The input is first checked with
 * is$Type_0_0, its attributes are fetched with type$Atts_0_0, and collect_1_0 runs over them
 * twice, once with lifted741 and once with lifted742; both collectors share termArgRef and
 * typeRef. The two collected lists are joined, interleaved with editor_2.const6 and merged by
 * concat_strings_0_0 into a single string term. A failure in the attribute or collect steps sends
 * the input to report_with_failure_0_2 with editor_2.const162 and the stack frame names. Every
 * return path pairs context.push with popOnSuccess or popOnFailure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_1_0;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class key_check_0_1 extends Strategy 
{ 
  /**
   * Shared singleton instance; invoke keeps all its state in locals, so this one instance serves
   * every call.
   */
  public static key_check_0_1 instance = new key_check_0_1(); 

  /**
   * Returns the joined key string, or null on failure; termArg is wrapped in a TermReference so
   * both collectors read the same value.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm termArg)
  { 
    ITermFactory termFactory = context.getFactory(); 
    TermReference termArgRef = new TermReference(termArg);

    context.push("key_check_0_1");

    IStrategoTerm result = null;
    // Starts unbound, so the check below binds it to the input; both collectors receive this same
    // reference.
    TermReference typeRef = new TermReference();  
    IStrategoTerm input = null;
    IStrategoTerm atts = null;  
    IStrategoTerm firstKeys = null;  
    IStrategoTerm secondKeys = null;   

    // Binding step: an unbound reference takes the input, while a bound one must match it or the
    // strategy fails.
    if (typeRef.value == null)
    {
      typeRef.value = term;
    }
    else if (typeRef.value != term && !typeRef.value.match(term))
    {
      context.popOnFailure();
      return null;
    }
    input = term;

    // Used only as a guard: the result of is$Type_0_0 is discarded and the input restored below,
    // but a null result fails the whole strategy.
    term = is$Type_0_0.instance.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }

    term = input;

    // Saved so the code after the block resumes from the original input, whichever branch ran.
    result = term;
    IStrategoTerm stackTerm2 = term; 
    // Leaving l1 by break skips the failure report; falling out of the nested ifs means an
    // attribute or collect step returned null.
    l1:
    {
      if (typeRef.value != null)
      {
        term = type$Atts_0_0.instance.invoke(context, typeRef.value);

        if (term != null)
        {
          atts = term;

          lifted741 firstCollector = new lifted741();
          firstCollector.y_342 = termArgRef;
          firstCollector.a_343 = typeRef;

          // collect_1_0 gathers the subterms of atts for which lifted741 succeeds; the second pass
          // over the same atts uses lifted742.
          term = collect_1_0.instance.invoke(context, atts, firstCollector);

          if (term != null)
          {
            firstKeys = term;

            term = atts;

            lifted742 secondCollector = new lifted742();
            secondCollector.y_342 = termArgRef;
            secondCollector.a_343 = typeRef;

            term = collect_1_0.instance.invoke(context, term, secondCollector);

            if (term != null)
            {
              secondKeys = term;

              break l1;
            }
          }
        }
      }

      // Restores the input so the report names the term that failed rather than a partial result.
      term = stackTerm2;
      // report the failure together with the current stack trace
      { 
        IStrategoTerm reported = null; 
        IStrategoTerm frames = null; 
        reported = term; 

        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
        {
          context.popOnFailure();
          return null;
        }
        frames = term; 

        // If reporting returns a term instead of failing, execution continues, but the null key
        // check below still fails the strategy.
        term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const162, frames);
        if (term == null)
        {
          context.popOnFailure();
          return null;
        }
      } 
    }

    term = result; 
    if (firstKeys == null || secondKeys == null)
    {
      context.popOnFailure();
      return null;
    }

    // Pairs both lists so conc_0_0 joins them in order, first keys before second; for example, [a]
    // and [b, c] give [a, b, c].
    term = termFactory.makeTuple(new IStrategoTerm[]{ firstKeys, secondKeys });

    IStrategoTerm stackTerm0 = term; 

    term = conc_0_0.instance.invoke(context, stackTerm0);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    } 

    IStrategoTerm keys = term; 

    // Places editor_2.const6 between neighbouring keys before concat_strings_0_0 merges them into
    // one string.
    term = interleave_0_1.instance.invoke(context, keys, editor_2.const6);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }

    term = concat_strings_0_0.instance.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    } 

    context.popOnSuccess();
    return term; 
  }
}
