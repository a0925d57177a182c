/*
 * Collects the index key definitions of a root type. Only a Type node whose second child is None
 * is accepted. Its third child is narrowed by two filter_1_0 passes, with lifted451 and then
 * lifted452. The result is mapped first by lifted453, which sees the key e_461, and then by
 * lifted454. If any step of that pipeline fails, the type term is reported with acodaTest.const183
 * and the current stack frame names, and the call fails.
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

public class get$Index$Key$Definitions_0_1 extends Strategy 
{ 
  public static get$Index$Key$Definitions_0_1 instance = new get$Index$Key$Definitions_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm e_461Init) 
  {
    TermReference e_461 = new TermReference(e_461Init);
    context.push("getIndexKeyDefinitions_0_1");
    IStrategoTerm f_461 = null;
    IStrategoTerm h_461 = null;
    IStrategoTerm m_461 = null;

    // A Type with any super type other than None, or any other term, fails without a report.
    if((term.getTermType() == IStrategoTerm.APPL) && (acodaTest._consType_3 == ((IStrategoAppl)term).getConstructor()))
    {
      IStrategoTerm superType = term.getSubterm(1);

      if((superType.getTermType() == IStrategoTerm.APPL) && (acodaTest._consNone_0 == ((IStrategoAppl)superType).getConstructor()))
      {
        f_461 = term.getSubterm(2);
        m_461 = term;

        IStrategoTerm beforeFilter = term;

        // The pipeline starts from the third child, while beforeFilter keeps the whole type for
        // the report.
        term = filter_1_0.instance.invoke(context, f_461, lifted451.instance);
        collected:
        {
          if(term != null)
          {
            term = filter_1_0.instance.invoke(context, term, lifted452.instance);
            if(term != null)
            {
              lifted453 keyMapper = new lifted453();

              keyMapper.e_461 = e_461;

              term = map_1_0.instance.invoke(context, term, keyMapper);
              if(term != null)
              {
                term = map_1_0.instance.invoke(context, term, lifted454.instance);
                if(term != null)
                {
                  h_461 = term;
                  break collected;
                }
              }
            }
          }
          // Report the failure together with the current stack trace
          term = beforeFilter;

          IStrategoTerm reported = term;

          // The frame names come from the context's trace stack, to which context.push added this
          // strategy's name.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }

          IStrategoTerm frameNames = term;

          term = report_with_failure_0_2.instance.invoke(context, reported, acodaTest.const183, frameNames);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
        // h_461 is set only when the pipeline succeeded, so a path through the report ends in
        // failure even if report_with_failure_0_2 returns a term.
        term = m_461;

        if(h_461 != null)
        {
          term = h_461;
          context.popOnSuccess();
          return term;
        }
      }
    }

    context.popOnFailure();
    return null;
  }
}
