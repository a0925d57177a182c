/*
 * Runs apply_and_check_transformation_using_detection_0_3 once on the current term with
 * acodaTest.const288, constType0 and constType1, and returns its result or fails when it fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transformation_data_model_test_0_0 extends Strategy 
{ 
   public static transformation_data_model_test_0_0 instance = new transformation_data_model_test_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("transformation_data_model_test_0_0");
    IStrategoTerm itransformation_data_model_test_0_term0 = term;
    IStrategoTerm cong_g0term1 = null;
    IStrategoTerm cong_g0term2 = null;
    IStrategoTerm cong_g0term3 = null;
    IStrategoTerm cong_g0term4 = null;
    IStrategoTerm cong_g1term1 = null;
    cong_g0term1 = itransformation_data_model_test_0_term0;
    cong_g0term2 = acodaTest.const288;
    cong_g0term3 = cong_g0term1;
    cong_g0term4 = acodaTest.constType0;
    cong_g1term1 = cong_g0term3;
    // The cong_g locals only alias the input and the constants; the input goes in as the current
    // term, followed by const288, constType0 and constType1 in that order.
    term = apply_and_check_transformation_using_detection_0_3.instance.invoke(context, cong_g1term1, cong_g0term2, cong_g0term4, acodaTest.constType1);
    if(term == null)
    { 
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
