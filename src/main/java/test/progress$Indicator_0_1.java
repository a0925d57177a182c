/*
 * Counts calls in a counter that is read with $Progress$Indicator$Counter_0_0 and written with
 * set$Progress$Indicator$Counter_0_0. It prints const301 each time the stored count has grown past
 * the limit j_699, and on success it returns the input term unchanged. If the update fails, the
 * frame names go to report_failure_1_0 together with lifted510, which carries the input term. Only
 * if that reporting also fails is the whole sequence run once more, with its own report through
 * lifted511, and a failure there returns null.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.fprint_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.inc_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class progress$Indicator_0_1 extends Strategy 
{ 
  
  public static progress$Indicator_0_1 instance = new progress$Indicator_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm j_699) { 
    ITermFactory factory = context.getFactory();
    context.push("progressIndicator_0_1");
    IStrategoTerm term783 = term;
    IStrategoTerm a_571 = null;
    IStrategoTerm b_571 = null;
    b_571 = term;
    IStrategoTerm term784 = term;
    // The getter is called with const145 as its input term; if it fails, the same const145 goes to
    // the setter, and the setter's result is used as the current count.
    term = acodaTest.const145;
    IStrategoTerm term785 = term;
    term = $Progress$Indicator$Counter_0_0.instance.invoke(context, term);
    l1:
    {
      // read the counter, initialising it when unset
      if (term != null || (term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, term785)) != null)
      {
        a_571 = term;
        IStrategoTerm c_571 = null;
        c_571 = term;
        term = factory.makeTuple(new IStrategoTerm[]{a_571, j_699});
        // gt fails while the count is at most j_699, so the count is incremented; once the count
        // exceeds j_699, const301 is printed and the count restarts at const145. With j_699 = 3
        // and a count of 3, the call stores 4; the next call sees 4 > 3, prints and resets the
        // count.
        term = gt_0_0.instance.invoke(context, term);
        if (term == null)
        {
          term = inc_0_0.instance.invoke(context, a_571);
          if (term == null)
          {
            break l1;
          }
        }
        else
        {
          term = c_571;
          term = fprint_0_0.instance.invoke(context, acodaTest.const301);
          if (term == null)
          {
            break l1;
          }
          term = acodaTest.const145;
        }
        // The new count is written back before returning; a failed write falls through to the
        // reporting path.
        term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, term);
        if (term != null)
        {
          term = b_571;
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = term784;
    // d_571 is created here, so the first bind always takes the current input term, which
    // lifted510 then reads.
    TermReference d_571 = new TermReference();
    l2:
    {
      if (d_571.value == null)
      {
        d_571.value = term;
      }
      else if (d_571.value != term && !d_571.value.match(term))
      {
        break l2;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term != null)
      {
        lifted510 lifted5100 = new lifted510();
        lifted5100.d_571 = d_571;
        term = report_failure_1_0.instance.invoke(context, term, lifted5100);
        if (term != null)
        {
          term = b_571;
          context.popOnSuccess();
          return term;
        }
      }
    }
    // The second attempt repeats the counter read, the comparison and the update exactly as above,
    // starting again from the original term.
    term = term783;
    IStrategoTerm r_570 = null;
    IStrategoTerm s_570 = null;
    s_570 = term;
    IStrategoTerm term787 = term;
    term = acodaTest.const145;
    IStrategoTerm term788 = term;
    term = $Progress$Indicator$Counter_0_0.instance.invoke(context, term);
    l3:
    {
      if (term != null || (term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, term788)) != null)
      {
        r_570 = term;
        IStrategoTerm t_570 = null;
        t_570 = term;
        term = factory.makeTuple(new IStrategoTerm[]{r_570, j_699});
        term = gt_0_0.instance.invoke(context, term);
        if (term == null)
        {
          term = inc_0_0.instance.invoke(context, r_570);
          if (term == null)
          {
            break l3;
          }
        }
        else
        {
          term = t_570;
          term = fprint_0_0.instance.invoke(context, acodaTest.const301);
          if (term == null)
          {
            break l3;
          }
          term = acodaTest.const145;
        }
        term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, term);
        if (term != null)
        {
          term = s_570;
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = term787;
    TermReference u_570 = new TermReference();
    if (u_570.value == null)
    {
      u_570.value = term;
    }
    else if (u_570.value != term && !u_570.value.match(term))
    {
      context.popOnFailure();
      return null;
    }
    // This is the last resort: a missing frame list or a failed report pops the frame with
    // popOnFailure, and the strategy fails with null.
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    lifted511 lifted5110 = new lifted511();
    lifted5110.u_570 = u_570;
    term = report_failure_1_0.instance.invoke(context, term, lifted5110);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = s_570;
    context.popOnSuccess();
    return term;
  }
}
