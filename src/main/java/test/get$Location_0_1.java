/*
 * Evaluates the path p_698 on the input tree and returns the first match. A path not wrapped in
 * APath is wrapped once and the call retried; if that retry fails, the unwrapped path is evaluated
 * as given. apath_eval_0_1 yields the matches, and getfirst_1_0 with _Id takes the first of them.
 * When there is none, errf_0_1 is called on the pair of path and tree with acodaTest.const294. Any
 * remaining failure reports the tree through report_failure_1_0 and lifted499, and the call fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class get$Location_0_1 extends Strategy 
{ 
  public static get$Location_0_1 instance = new get$Location_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm p_698) 
  {
    ITermFactory factory = context.getFactory();
    context.push("getLocation_0_1");
    IStrategoTerm e_551 = null;

    IStrategoTerm original = term;

    term = p_698;

    // A path that is not yet wrapped in APath is wrapped and retried
    if((term.getTermType() != IStrategoTerm.APPL) || (acodaTest._consAPath_1 != ((IStrategoAppl)term).getConstructor()))
    {
      e_551 = original;

      // The retry receives an APath node, so it does not wrap a second time.
      term = factory.makeAppl(acodaTest._consAPath_1, new IStrategoTerm[] { p_698 });

      term = invoke(context, e_551, term);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = original;

    IStrategoTerm t_550 = null;
    IStrategoTerm u_550 = null;
    IStrategoTerm g_551 = null;

    t_550 = term;

    g_551 = term;

    term = apath_eval_0_1.instance.invoke(context, t_550, p_698);
    located:
    {
      if(term != null)
      {
        // _Id succeeds on every element, so getfirst_1_0 returns the first element and fails on an
        // empty result.
        term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
        if(term != null)
        {
          u_550 = term;
          break located;
        }

        IStrategoTerm y_550 = null;

        term = factory.makeTuple(new IStrategoTerm[] { p_698, t_550 });
        y_550 = term;

        // If errf_0_1 returns a term, that term becomes the result in place of a match.
        term = errf_0_1.instance.invoke(context, y_550, acodaTest.const294);
        if(term != null)
        {
          u_550 = term;
          break located;
        }
      }
      term = g_551;

      TermReference w_550 = new TermReference();

      // w_550 is fresh, so the tree is bound here for lifted499 to read.
      if(w_550.value == null)
      {
        w_550.value = term;
      }
      else if((w_550.value != term) && !w_550.value.match(term))
      {
        context.popOnFailure();
        return null;
      }

      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }

      lifted499 failureReporter = new lifted499();

      failureReporter.w_550 = w_550;

      term = report_failure_1_0.instance.invoke(context, term, failureReporter);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }

    // u_550 stays null on the reporting path, so that path fails whatever report_failure_1_0
    // returns.
    if(u_550 != null)
    {
      term = u_550;
      context.popOnSuccess();
      return term;
    }

    context.popOnFailure();
    return null;
  }
}
