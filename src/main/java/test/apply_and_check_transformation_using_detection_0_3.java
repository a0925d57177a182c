package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.apply_and_check_4_0;

public class apply_and_check_transformation_using_detection_0_3 extends Strategy 
{ 
   public static apply_and_check_transformation_using_detection_0_3 instance = new apply_and_check_transformation_using_detection_0_3();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm detect, IStrategoTerm check, IStrategoTerm contextTerm)
  { 
    TermReference detectRef = new TermReference(detect);
    TermReference checkRef = new TermReference(check);
    TermReference contextRef = new TermReference(contextTerm);
    context.push("apply_and_check_transformation_using_detection_0_3");
    // The objects are created in reverse order, but only their position in the invoke call
    // matters: firstArg sees detect, thirdArg sees check and context, fourthArg sees context
    // alone.
    lifted481 fourthArg = new lifted481();
    lifted480 thirdArg = new lifted480();
    lifted478 firstArg = new lifted478();
    fourthArg.p_544 = contextRef;
    thirdArg.p_544 = contextRef;
    thirdArg.o_544 = checkRef;
    firstArg.n_544 = detectRef;
l0: {
      term = apply_and_check_4_0.instance.invoke(context, term, firstArg, transform_0_0.instance, thirdArg, fourthArg);
      if (term != null) break l0;
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  } 
}
