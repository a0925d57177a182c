/*
 * Fallback rule of merge_0_1: pairs the current term with the appended one as Step(term, b_243).
 * It only builds a new term, never fails, and, unlike its sibling rules, pushes no stack frame.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge$Any_0_1 extends Strategy 
{ 
  public static merge$Any_0_1 instance = new merge$Any_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm b_243)
  {
    ITermFactory termFactory = context.getFactory();
      term =
            termFactory.makeAppl(
               acodaTest._consStep_2
               ,
                    term
                    ,
                    b_243);
    return term;
  }

}
