/*
 * Chains eight calls to apply_and_check_transformation_using_detection_0_3, feeding the term each
 * call returns into the next as its current term, and returns the last result. Each call takes one
 * of acodaTest.const280 through const287 plus two more constants. The first call that fails sends
 * control to the single failure exit, so no later call runs. The many cong_g locals only alias
 * terms and constants; nothing is computed from them.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transformation_list_test_0_0 extends Strategy 
{ 
   public static transformation_list_test_0_0 instance = new transformation_list_test_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("transformation_list_test_0_0");
    IStrategoTerm itransformation_list_test_0_term0 = term;
    IStrategoTerm cong_g0term1 = null;
    IStrategoTerm cong_g0term2 = null;
    IStrategoTerm cong_g0term3 = null;
    IStrategoTerm cong_g0term4 = null;
    IStrategoTerm cong_g1term1 = null;
    IStrategoTerm cong_g0term5 = null;
    IStrategoTerm cong_g0term6 = null;
    IStrategoTerm cong_g0term5copy = null;
    IStrategoTerm cong_g2term1 = null;
    IStrategoTerm cong_g0term7 = null;
    IStrategoTerm cong_g0term8 = null;
    IStrategoTerm cong_g3term1 = null;
    IStrategoTerm cong_g0term9 = null;
    IStrategoTerm cong_g0term10 = null;
    IStrategoTerm cong_g4term1 = null;
    IStrategoTerm cong_g0term11 = null;
    IStrategoTerm cong_g0term12 = null;
    IStrategoTerm cong_g5term1 = null;
    IStrategoTerm cong_g0term13 = null;
    IStrategoTerm cong_g0term14 = null;
    IStrategoTerm cong_g0term13copy = null;
    IStrategoTerm cong_g6term1 = null;
    IStrategoTerm cong_g0term15 = null;
    IStrategoTerm cong_g0term16 = null;
    IStrategoTerm cong_g0term15copy = null;
    IStrategoTerm cong_g7term1 = null;
    IStrategoTerm cong_g0term17 = null;
    IStrategoTerm cong_g0term18 = null;
    IStrategoTerm cong_g0term17copy = null;
    IStrategoTerm cong_g8term1 = null;
    IStrategoTerm cong_g0term19 = null;
    IStrategoTerm cong_g0term20 = null;
    IStrategoTerm cong_g0term21 = null;
    IStrategoTerm cong_g9term1 = null;
    IStrategoTerm cong_g0term22 = null;
    IStrategoTerm cong_g0term23 = null;
    IStrategoTerm cong_g0term24 = null;
    IStrategoTerm cong_g10term1 = null;
    IStrategoTerm cong_g0term25 = null;
    IStrategoTerm cong_g0term26 = null;
    IStrategoTerm cong_g0term27 = null;
    IStrategoTerm cong_g11term1 = null;
    // Step one: const280 with constA8, then constA9, on the input term.
    cong_g0term1 = itransformation_list_test_0_term0;
    cong_g0term2 = acodaTest.const280;
    cong_g0term3 = cong_g0term1;
    cong_g0term4 = acodaTest.constA8;
    cong_g1term1 = cong_g0term3;
    term = apply_and_check_transformation_using_detection_0_3.instance.invoke(context, cong_g1term1, cong_g0term2, cong_g0term4, acodaTest.constA9);
    if(term != null)
    {
      cong_g0term5 = term;
      cong_g0term6 = acodaTest.const281;
      cong_g0term5copy = cong_g0term5;
      cong_g2term1 = cong_g0term5copy;
      cong_g0term7 = cong_g2term1;
      cong_g0term8 = acodaTest.constA10;
      cong_g3term1 = cong_g0term7;
      // Step two: const281 with constA10, then constA11, on step one's result.
      term = apply_and_check_transformation_using_detection_0_3.instance.invoke(context, cong_g3term1, cong_g0term6, cong_g0term8, acodaTest.constA11);
      if(term != null)
      {
        cong_g0term9 = term;
        cong_g0term10 = acodaTest.const282;
        cong_g4term1 = cong_g0term9;
        cong_g0term11 = acodaTest.constA9;
        cong_g5term1 = cong_g4term1;
        // Step three uses const282 with step one's pair in swapped order, constA9 then constA8.
        term = apply_and_check_transformation_using_detection_0_3.instance.invoke(context, cong_g5term1, cong_g0term10, cong_g0term11, acodaTest.constA8);
        if(term != null)
        {
          cong_g0term12 = term;
          cong_g0term13 = acodaTest.const283;
          cong_g0term13copy = cong_g0term12;
          cong_g6term1 = cong_g0term13copy;
          cong_g0term14 = acodaTest.constA11;
          cong_g0term15 = cong_g6term1;
          // Step four swaps step two's pair in the same way: const283 with constA11, then
          // constA10. Here cong_g0term13 holds const283 while cong_g0term13copy holds the previous
          // result, so the variable names do not pair up with their values.
          term = apply_and_check_transformation_using_detection_0_3.instance.invoke(context, cong_g0term15, cong_g0term13, cong_g0term14, acodaTest.constA10);
          if(term != null)
          {
            cong_g0term16 = term;
            cong_g0term17 = acodaTest.const284;
            cong_g0term15copy = cong_g0term16;
            cong_g7term1 = cong_g0term15copy;
            cong_g0term18 = acodaTest.constA10;
            cong_g0term17copy = cong_g7term1;
            cong_g8term1 = cong_g0term17copy;
            // Step five: const284 with constA10, then constA12.
            term = apply_and_check_transformation_using_detection_0_3.instance.invoke(context, cong_g8term1, cong_g0term17, cong_g0term18, acodaTest.constA12);
            if(term != null)
            {
              cong_g0term19 = term;
              cong_g0term20 = acodaTest.const285;
              cong_g0term21 = acodaTest.constA11;
              cong_g9term1 = cong_g0term19;
              // Step six: const285 with constA11, then constA13.
              term = apply_and_check_transformation_using_detection_0_3.instance.invoke(context, cong_g9term1, cong_g0term20, cong_g0term21, acodaTest.constA13);
              if(term != null)
              {
                cong_g0term22 = term;
                cong_g0term23 = acodaTest.const286;
                cong_g0term24 = acodaTest.constCons61;
                cong_g10term1 = cong_g0term22;
                // The last two steps use the Cons constants: const286 with constCons61 then
                // constCons63, and after it const287 with constCons65 then constCons67.
                term = apply_and_check_transformation_using_detection_0_3.instance.invoke(context, cong_g10term1, cong_g0term23, cong_g0term24, acodaTest.constCons63);
                if(term != null)
                {
                  cong_g0term25 = term;
                  cong_g0term26 = acodaTest.const287;
                  cong_g0term27 = acodaTest.constCons65;
                  cong_g11term1 = cong_g0term25;
                  term = apply_and_check_transformation_using_detection_0_3.instance.invoke(context, cong_g11term1, cong_g0term26, cong_g0term27, acodaTest.constCons67);
                  if(term != null)
                  {
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached when any of the eight calls returns null; the frame is popped here once for all of
    // them.
    context.popOnFailure();
    return null;
  }
}
