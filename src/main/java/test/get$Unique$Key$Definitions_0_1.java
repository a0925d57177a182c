/*
 * Collects the unique key definitions of a root type. Only a Type node whose second child is None
 * is accepted. Its third child is filtered with lifted448 and mapped first by lifted449, which
 * sees the key g_460, and then by lifted450. If any of those steps fails, the type term is
 * reported with acodaTest.const180 and the current stack frame names, and the call fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class get$Unique$Key$Definitions_0_1 extends Strategy 
{ 
  public static get$Unique$Key$Definitions_0_1 instance = new get$Unique$Key$Definitions_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm g_460Init) 
  {
    TermReference g_460 = new TermReference(g_460Init);
    context.push("getUniqueKeyDefinitions_0_1");
    IStrategoTerm h_460 = null;
    IStrategoTerm j_460 = null;
    IStrategoTerm n_460 = null;

    // Any other term, or a Type whose second child is not None, fails without a report.
    if((term.getTermType() == IStrategoTerm.APPL) && (acodaTest._consType_3 == ((IStrategoAppl)term).getConstructor()))
    {
      IStrategoTerm superType = term.getSubterm(1);

      if((superType.getTermType() == IStrategoTerm.APPL) && (acodaTest._consNone_0 == ((IStrategoAppl)superType).getConstructor()))
      {
        h_460 = term.getSubterm(2);
        n_460 = term;

        IStrategoTerm beforeFilter = term;

        // The pipeline starts from the third child, while beforeFilter keeps the whole type for
        // the report.
        term = filter_1_0.instance.invoke(context, h_460, lifted448.instance);
        collected:
        {
          if(term != null)
          {
            lifted449 keyMapper = new lifted449();

            keyMapper.g_460 = g_460;

            // map_1_0 fails if lifted449 fails on any filtered element, which sends control to the
            // report.
            term = map_1_0.instance.invoke(context, term, keyMapper);
            if(term != null)
            {
              term = map_1_0.instance.invoke(context, term, lifted450.instance);
              if(term != null)
              {
                j_460 = term;
                break collected;
              }
            }
          }
          // Report the failure together with the current stack trace
          term = beforeFilter;

          IStrategoTerm reported = term;

          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }

          IStrategoTerm frameNames = term;

          term = report_with_failure_0_2.instance.invoke(context, reported, acodaTest.const180, frameNames);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
        // j_460 is set only by a successful pipeline, so the report path ends in failure whatever
        // report_with_failure_0_2 returns.
        term = n_460;

        if(j_460 != null)
        {
          term = j_460;
          context.popOnSuccess();
          return term;
        }
      }
    }

    context.popOnFailure();
    return null;
  }
}
