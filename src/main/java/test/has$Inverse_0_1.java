/*
 * Checks whether an Att(name, _, _) term has an inverse in the term s_482. It reads an annotation
 * value of the Att with acodaTest.const204 and wraps it as Name(value). It then runs collect_all
 * over s_482 with a helper sharing that name (u) and the Att's first child (v). It succeeds with
 * the collected list only when that list is non-empty. If the annotation lookup or the collection
 * fails, it calls report_with_failure with acodaTest.const236 and the current frame names and then
 * fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class has$Inverse_0_1 extends Strategy 
{ 
  public static has$Inverse_0_1 instance = new has$Inverse_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm s_482)
  {
    ITermFactory factory = context.getFactory();
    context.push("hasInverse_0_1");
    IStrategoTerm c_483 = null, e_483 = null, w_482 = null, z_482 = null, y_482 = null, a_483 = null;
    IStrategoTerm h_483 = null;
    // Both references start unbound and are shared with the lifted456 helper, which reads what
    // this strategy binds into them.
    TermReference u_482 = new TermReference(), v_482 = new TermReference();

    if(true)
    {
      if (term.getTermType() == IStrategoTerm.APPL && acodaTest._consAtt_3 == ((IStrategoAppl)term).getConstructor())
      {
        // v_482 is fresh here, so this always binds the Att's first child.
        if(v_482.value == null)
          v_482.value = term.getSubterm(0);
        else if(v_482.value != term.getSubterm(0) && !v_482.value.match(term.getSubterm(0)))
        {
          context.popOnFailure();
          return null;
        }
        // The input is saved because the lookup and the report overwrite term.
        a_483 = term;
        IStrategoTerm z_482_1 = term;
        l:
        {
          l1:
          {
            IStrategoTerm z_482_2 = term;
            e_483 = term;
            {
              // Applied to the whole Att term. Failure skips straight to the reporting path below.
              term = get$Att$Ann$Value_0_1.instance.invoke(context, e_483, acodaTest.const204);
            }
            if(term != null)
            {
              c_483 = term;
              // Example: an annotation value x gives Name(x), which is bound to u_482 for the
              // helper.
              term = factory.makeAppl(acodaTest._consName_1, c_483);
              if(u_482.value == null)
                u_482.value = term;
              else if(u_482.value != term && !u_482.value.match(term))
              {
                term = z_482_2;
                break l1;
              }
              term = s_482;
              {
                lifted456 lifted456_0 = new lifted456();
lifted456_0.u_482 = u_482;
lifted456_0.v_482 = v_482;
                // Collects over the argument s_482, not over the Att term. A null result falls
                // through to the reporting path.
                term = collect_all_1_0.instance.invoke(context, term, lifted456_0);
              }
              if(term != null)
              {
                w_482 = term;
                // Leaving l skips the report, because only the success path sets w_482.
                break l;
              }
            }
          }
          // Reporting path: the Att term, message const236 and the frame names go to
          // report_with_failure.
          term = z_482_1;
          y_482 = term;
          {
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null)
            {
              context.popOnFailure();
              return null;
            }
          }
          z_482 = term;
          h_483 = y_482;
          {
            term = report_with_failure_0_2.instance.invoke(context, h_483, acodaTest.const236, z_482);
          }
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
        term = a_483;
        // w_482 is still null after a successful report, so that path also fails here.
        if(w_482 != null)
        {
          term = w_482;
          // An empty collected list counts as failure, so callers only ever get a non-empty list
          // of matches.
          if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Fail
    {
      context.popOnFailure();
      return null;
    }
  }

}
