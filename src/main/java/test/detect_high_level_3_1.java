/*
 * Starts the list scan. It rejects anything that is not a non-empty list, and otherwise runs
 * detect_high_level_3_2 on the whole list, forwarding the three strategies and the feature term
 * unchanged.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class detect_high_level_3_1 extends Strategy 
{ 
  public static detect_high_level_3_1 instance = new detect_high_level_3_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term , Strategy id_detect_high_level_3_2, Strategy id_detect_high_level_3_3, Strategy id_detect_high_level_2, IStrategoTerm id_Feature_246) 
  {
    context.push("detect_high_level_3_1");

    IStrategoTerm arg412 = term;
    IStrategoTerm f_415_1_0 = null;

    do 
    {
      if (arg412.getTermType() != IStrategoTerm.LIST
       || ((IStrategoList) arg412).isEmpty())
        break;
      f_415_1_0 = arg412;
      // The trailing empty list seeds the accumulator of elements already visited, which
      // detect_high_level_3_2 grows by one element per step.
      term = detect_high_level_3_2.instance.invoke(context, f_415_1_0, id_detect_high_level_3_2, id_detect_high_level_3_3, id_detect_high_level_2 , id_Feature_246 , acodaTest.constNil0);
      if (term == null)
        break;
      context.popOnSuccess();
      return term;
    } while (false);
    context.popOnFailure();
    return null;
  }
  
}
