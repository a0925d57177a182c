/*
 * Scans a list one element at a time, pairing each element with all the others and asking
 * detect_high_level_single_3_1 whether that pair yields a result; the first success is returned.
 * id_Feature_246_0 accumulates the elements already passed. id_Feature_246 is carried from step to
 * step as the result of transform_0_1 on the current head. The scan fails when it runs off the end
 * of the list.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class detect_high_level_3_2 extends Strategy 
{ 
  public static detect_high_level_3_2 instance = new detect_high_level_3_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term , Strategy id_detect_high_level_3_2, Strategy id_detect_high_level_3_3, Strategy id_detect_high_level_2, IStrategoTerm id_Feature_246, IStrategoTerm id_Feature_246_0) 
  {
    final ITermFactory factory = context.getFactory();
    context.push("detect_high_level_3_2");

    IStrategoTerm arg414 = term;
    IStrategoTerm f_415_1_0 = null;
    IStrategoTerm g_415_2_0 = null;
    IStrategoTerm h_415_1_0 = null;
    IStrategoTerm j_415_1_0 = null;
    IStrategoTerm l_415_1_0 = null;

    do 
    {
      // An empty list ends the scan and makes this call, and with it every enclosing recursive
      // call, fail.
      if (arg414.getTermType() != IStrategoTerm.LIST
       || ((IStrategoList) arg414).isEmpty())
        break;
      j_415_1_0 = ((IStrategoList) arg414).head();
      f_415_1_0 = ((IStrategoList) arg414).tail();
      prepared: 
      {
        do 
        {
          // elements seen so far followed by the remaining ones
          term = factory.makeTuple(id_Feature_246_0, f_415_1_0);
          term = conc_0_0.instance.invoke(context, term);
          if (term == null)
            break;
          g_415_2_0 = term;
          // elements seen so far including the current head
          term = factory.makeTuple(id_Feature_246_0, factory.makeListCons(j_415_1_0, (IStrategoList) acodaTest.constNil0));
          term = conc_0_0.instance.invoke(context, term);
          if (term == null)
            break;
          l_415_1_0 = term;
          term = transform_0_1.instance.invoke(context, j_415_1_0, id_Feature_246);
          if (term == null)
            break;
          h_415_1_0 = term;
          break prepared;
        } while (false);
        // report the failure together with the current stack trace
        term = arg414;
        IStrategoTerm d_518_2_0_0 = term;
        // When preparation fails, the input list is reported with the frame names of the current
        // stack. If the report itself fails, the unlabelled break leaves the outer loop and the
        // call fails.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
          break;
        IStrategoTerm e_518_2_0_0 = term;
        IStrategoTerm l_518_2_0_0 = d_518_2_0_0;
        term = report_with_failure_0_2.instance.invoke(context, l_518_2_0_0, acodaTest.const133, e_518_2_0_0);
        if (term == null)
          break;
      }
      term = arg414;
      // g_415_2_0 is null only when the first concatenation failed, and in that case the single
      // check is skipped. For [a, b, c], the pairs tried are (a, [b, c]), then (b, [a, c]) with
      // accumulator [a], then (c, [a, b]) with accumulator [a, b], before the empty tail fails.
      if (g_415_2_0 != null)
      {
        term = factory.makeTuple(j_415_1_0, g_415_2_0);
        term = detect_high_level_single_3_1.instance.invoke(context, term, id_detect_high_level_3_2, id_detect_high_level_3_3, id_detect_high_level_2 , id_Feature_246);
        if (term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
      // The recursion on the tail replaces the feature argument with h_415_1_0, the transformed
      // head, and the accumulator with l_415_1_0.
      term = invoke(context, f_415_1_0, id_detect_high_level_3_2, id_detect_high_level_3_3, id_detect_high_level_2 , h_415_1_0 , l_415_1_0);
      if (term == null)
        break;
      context.popOnSuccess();
      return term;
    } while (false);
    context.popOnFailure();
    return null;
  }
  
}
