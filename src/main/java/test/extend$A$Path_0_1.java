/*
 * Extends the path inside an APath(expr) term by passing expr and q_553 to the Step-chain extender
 * and rewrapping the result as APath(...). If the extension fails, it gets the context's stack
 * frame names and passes the original term, acodaTest.const296 and those names to
 * report_with_failure. That path still ends in failure because s_553 is never bound there. Terms
 * that are not APath fail straight away.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class extend$A$Path_0_1 extends Strategy 
{ 
  public static extend$A$Path_0_1 instance = new extend$A$Path_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm q_553)
  {
    ITermFactory factory = context.getFactory();
    context.push("extendAPath_0_1");
    IStrategoTerm r_553 = null, s_553 = null, v_553 = null;

    if(true)
    {
      if (term.getTermType() == IStrategoTerm.APPL
         && acodaTest._consAPath_1 == ((IStrategoAppl)term).getConstructor())
      {
        r_553 = term.getSubterm(0);
        v_553 = term;
        // The whole APath term is saved so the reporting branch can pass it on after the failed
        // extension has left term null.
        IStrategoTerm z_553 = term;
        {
          term = extend$A$Path$Expr_0_1.instance.invoke(context, r_553, q_553);
        }
        if(term == null)
        {
          term = z_553;
          IStrategoTerm t_553 = null, x_553 = null, u_553 = null;
          t_553 = term;
          {
            // The frame names form the trace argument for report_with_failure. If the primitive
            // yields nothing, the strategy fails without reporting.
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null)
            {
              context.popOnFailure();
              return null;
            }
          }
          u_553 = term;
          x_553 = t_553;
          {
            // Arguments are the offending APath term, the message constant and the frame-name list
            // fetched just above.
            term = report_with_failure_0_2.instance.invoke(context, x_553, acodaTest.const296, u_553);
          }
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
        else
        {
          s_553 = term;
        }
        // s_553 is non-null only when the extension succeeded, so this guard lets only that path
        // rebuild the term.
        if(s_553 != null)
        {
          term = v_553;
          term = factory.makeAppl(acodaTest._consAPath_1, s_553);
          {
            context.popOnSuccess();
            return term;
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
