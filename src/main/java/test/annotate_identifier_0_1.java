package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class annotate_identifier_0_1 extends Strategy 
{ 
   public static annotate_identifier_0_1 instance = new annotate_identifier_0_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm annotation)
  { 
    TermReference annotationRef = new TermReference(annotation);
    context.push("annotate_identifier_0_1");
    IStrategoTerm original = term;
l0: {
      lifted523 firstPass = new lifted523();
      firstPass.u_699 = annotationRef;
      term = topdown_1_0.instance.invoke(context, term, firstPass);
      if (term != null) break l0;
      // The second pass starts from the original term because a failed traversal returns null
      // instead of a partial result.
      term = original;
      lifted524 secondPass = new lifted524();
      secondPass.u_699 = annotationRef;
      term = topdown_1_0.instance.invoke(context, term, secondPass);
      if (term != null) break l0;
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  } 
}
