/*
 * Builds the primary key definition of a root type as a list holding one string. The input must be
 * a Type node whose second child is None. SRTS_one must find a child of its third child that
 * lifted444 accepts; otherwise the call fails without a report. The third child is then filtered
 * with lifted445 and mapped by lifted446, which sees the key x_458, and by lifted447. The mapped
 * parts go through interleave_0_1 with acodaTest.const23 and are joined by concat_strings_0_0.
 * That text is placed between acodaTest.const176 and acodaTest.constCons16 and joined again.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class get$Primary$Key$Definition_0_1 extends Strategy 
{ 
  public static get$Primary$Key$Definition_0_1 instance = new get$Primary$Key$Definition_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm x_458Init) 
  {
    ITermFactory factory = context.getFactory();
    TermReference x_458 = new TermReference(x_458Init);
    context.push("getPrimaryKeyDefinition_0_1");
    IStrategoTerm y_458 = null;
    IStrategoTerm a_459 = null;
    IStrategoTerm o_459 = null;
    IStrategoTerm r_459 = null;

    if((term.getTermType() == IStrategoTerm.APPL) && (acodaTest._consType_3 == ((IStrategoAppl)term).getConstructor()))
    {
      IStrategoTerm superType = term.getSubterm(1);

      if((superType.getTermType() == IStrategoTerm.APPL) && (acodaTest._consNone_0 == ((IStrategoAppl)superType).getConstructor()))
      {
        y_458 = term.getSubterm(2);
        o_459 = term;

        // Only a check: the result of SRTS_one is discarded and term is reset to the type.
        term = SRTS_one.instance.invoke(context, y_458, lifted444.instance);
        if(term != null)
        {
          term = o_459;

          r_459 = o_459;

          IStrategoTerm beforeFilter = term;

          IStrategoTerm z_459 = null;

          // A failure anywhere from here to the first string join is reported with
          // acodaTest.const175 and the stack frame names.
          term = filter_1_0.instance.invoke(context, y_458, lifted445.instance);
          collected:
          {
            if(term != null)
            {
              lifted446 keyMapper = new lifted446();

              keyMapper.x_458 = x_458;

              term = map_1_0.instance.invoke(context, term, keyMapper);
              if(term != null)
              {
                term = map_1_0.instance.invoke(context, term, lifted447.instance);
                if(term != null)
                {
                  z_459 = term;
                  term = interleave_0_1.instance.invoke(context, z_459, acodaTest.const23);
                  if(term != null)
                  {
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      a_459 = term;
                      break collected;
                    }
                  }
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

            term = report_with_failure_0_2.instance.invoke(context, reported, acodaTest.const175, frameNames);
            if(term == null)
            {
              context.popOnFailure();
              return null;
            }
          }
          // a_459 is set only on success, so the report path ends in failure even when the report
          // returns a term.
          term = r_459;

          if(a_459 != null)
          {
            // Example: mapped parts [k1, k2] become one string s through interleave_0_1 and
            // concat_strings_0_0. The list holding const176, s and the elements of constCons16
            // then joins to the final string.
            term = factory.makeListCons(acodaTest.const176, factory.makeListCons(a_459, (IStrategoList)acodaTest.constCons16));

            term = concat_strings_0_0.instance.invoke(context, term);
            if(term != null)
            {
              // The single string is wrapped in a one-element list so get$Key$Definitions_0_1 can
              // concatenate it with the other key lists.
              term = factory.makeListCons(term, (IStrategoList)acodaTest.constNil0);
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
