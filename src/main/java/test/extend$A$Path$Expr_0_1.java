/*
 * Appends q_698 to the end of a right-nested chain of Step(c, d) terms. On a Step it recurses into
 * the second child and rebuilds Step(c, result). On any other term x it returns Step(x, q_698).
 * Example: Step(a, b) with q gives Step(a, Step(b, q)).
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class extend$A$Path$Expr_0_1 extends Strategy 
{ 
  public static extend$A$Path$Expr_0_1 instance = new extend$A$Path$Expr_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm q_698)
  {
    ITermFactory factory = context.getFactory();
    context.push("extendAPathExpr_0_1");
    IStrategoTerm c_554 = null, d_554 = null;

    if(true)
    {
      IStrategoTerm z_553 = term;
      if (term.getTermType() == IStrategoTerm.APPL
         && acodaTest._consStep_2 == ((IStrategoAppl)term).getConstructor())
      {
        c_554 = term.getSubterm(0);
        d_554 = term.getSubterm(1);
        // The same q_698 is passed down, so it ends up in the innermost position. If this
        // recursive call fails, control falls to the fallback below.
        term = invoke(context, d_554, q_698);
        if(term != null)
        {
          term = factory.makeAppl(acodaTest._consStep_2, c_554, term);
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
      if(true)
      {
        // Restores the input, because the failed recursion left term null.
        term = z_553;
        IStrategoTerm z_553_1 = null;
        z_553_1 = term;
        // Rejects a Step, so a Step whose recursion failed makes the whole call fail rather than
        // being wrapped as a leaf.
        if (term.getTermType() == IStrategoTerm.APPL
           && acodaTest._consStep_2 == ((IStrategoAppl)term).getConstructor())
        {
          {
            context.popOnFailure();
            return null;
          }
        }
        term = z_553;
        term = factory.makeAppl(acodaTest._consStep_2, z_553_1, q_698);
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Fail
    {
      context.popOnFailure();
      return null;
    }
  }

}
