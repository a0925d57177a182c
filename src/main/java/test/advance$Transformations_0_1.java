/*
 * Runs the lifted484 closure on the input term. Only if it fails, lifted485 runs on the original
 * term under try_1_0, which keeps the input when that closure fails too. Both closures receive the
 * transformations reference and four fresh, unbound TermReferences, so bindings made in the first
 * attempt are not visible to the second.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

public class advance$Transformations_0_1 extends Strategy 
{ 
  public static advance$Transformations_0_1 instance = new advance$Transformations_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refTransformations) 
  { 
    TermReference transformations = new TermReference(refTransformations);
    context.push("advanceTransformations_0_1");
    final IStrategoTerm original = term;

    // Empty references handed to the closure for it to bind; this method never reads their values.
    TermReference firstVar = new TermReference();
    TermReference secondVar = new TermReference();
    TermReference thirdVar = new TermReference();
    TermReference fourthVar = new TermReference();
    lifted484 lifted = new lifted484();
    lifted.d_698 = transformations;
    lifted.z_544 = secondVar;
    lifted.y_544 = firstVar;
    lifted.a_545 = thirdVar;
    lifted.b_545 = fourthVar;
    // Only a failure of the first helper leads to the second, which runs on the original term
    // with the same transformations.
    term = lifted.invoke(context, term);
    if (term == null)
    { term = original;
      TermReference otherFirstVar = new TermReference();
      TermReference otherSecondVar = new TermReference();
      TermReference otherThirdVar = new TermReference();
      TermReference otherFourthVar = new TermReference();
      lifted485 lifted2 = new lifted485();
      lifted2.d_698 = transformations;
      lifted2.u_544 = otherSecondVar;
      lifted2.t_544 = otherFirstVar;
      lifted2.v_544 = otherThirdVar;
      lifted2.w_544 = otherFourthVar;
      // Since try_1_0 falls back to the input term, this branch fails only if try itself returns
      // null.
      term = try_1_0.instance.invoke(context, term, lifted2);
      if (term == null)
      { context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
