/*
 * Applies apply_and_check_transformation_using_detection_0_3 twice in sequence, passing the first
 * call's result to the second call as its current term, and returns the second result; if either
 * call fails, the strategy fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transformation_sub_test_0_0 extends Strategy 
{ 
   public static transformation_sub_test_0_0 instance = new transformation_sub_test_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("transformation_sub_test_0_0");
    IStrategoTerm itransformation_sub_test_0_term0 = term;
    IStrategoTerm cong_g0term1 = null;
    IStrategoTerm cong_g0term2 = null;
    IStrategoTerm cong_g0term3 = null;
    IStrategoTerm cong_g0term4 = null;
    IStrategoTerm cong_g1term1 = null;
    IStrategoTerm cong_g0term5 = null;
    IStrategoTerm cong_g0term6 = null;
    IStrategoTerm cong_g2term1 = null;
    IStrategoTerm cong_g0term7 = null;
    IStrategoTerm cong_g3term1 = null;
    cong_g0term1 = itransformation_sub_test_0_term0;
    cong_g0term2 = acodaTest.const277;
    cong_g0term3 = cong_g0term1;
    cong_g0term4 = acodaTest.constA3;
    cong_g1term1 = cong_g0term3;
    // The first call uses const277 with constA3, then constA1, on the input term.
    term = apply_and_check_transformation_using_detection_0_3.instance.invoke(context, cong_g1term1, cong_g0term2, cong_g0term4, acodaTest.constA1);
    if(term != null)
    {
      cong_g0term5 = term;
      cong_g0term6 = acodaTest.const278;
      cong_g2term1 = cong_g0term5;
      cong_g0term7 = acodaTest.constA5;
      cong_g3term1 = cong_g2term1;
      // The second call uses const278 with constA5, then constA7, on the term produced by the
      // first call.
      term = apply_and_check_transformation_using_detection_0_3.instance.invoke(context, cong_g3term1, cong_g0term6, cong_g0term7, acodaTest.constA7);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    // The shared exit for a failure in either call; if the first call fails, the second never
    // runs.
    context.popOnFailure();
    return null;
  }
}
