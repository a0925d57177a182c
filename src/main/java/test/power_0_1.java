/*
 * Multiplies the input term, as base, by itself through recursion on the exponent v_698. An
 * exponent equal to const145 returns const0 at once. An exponent that is$Even_0_0 rejects recurses
 * with v_698 minus const0 and multiplies the base by the result. An exponent it accepts recurses
 * with v_698 divided by const298 and multiplies that result by itself. If the first attempt fails
 * at any step, the same sequence runs again from the original term, and this time a failing step
 * pops the frame and returns null.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class power_0_1 extends Strategy 
{ 
  
  public static power_0_1 instance = new power_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm v_698) { 
    ITermFactory factory = context.getFactory();
    context.push("power_0_1");
    IStrategoTerm term761 = term;
    IStrategoTerm r_558 = null;
    r_558 = term;
    IStrategoTerm term762 = term;
    IStrategoTerm s_558 = null;
    s_558 = term;

    // eq succeeds only when v_698 equals const145; that success is the recursion's base case and
    // leads to const0 in the final else branch.
    term = factory.makeTuple(new IStrategoTerm[]{acodaTest.const145, v_698});
    term = eq_0_0.instance.invoke(context, term);
    if (term == null)
    {
      term = term762;
      IStrategoTerm t_558 = null;
      t_558 = term;
      // is$Even_0_0 receives the exponent as its input term, and its failure selects the odd
      // branch.
      term = is$Even_0_0.instance.invoke(context, v_698);
      if (term == null)
      {
        // odd exponent: base * power(exponent - 1)
        IStrategoTerm b_559 = null;
        b_559 = r_558;
        term = factory.makeTuple(new IStrategoTerm[]{v_698, acodaTest.const0});
        term = subt_0_0.instance.invoke(context, term);
        if (term != null)
        {
          // The recursive call keeps the base unchanged and changes only the exponent, so each
          // level adds one frame to the context stack.
          term = invoke(context, b_559, term);
          if (term != null)
          {
            term = factory.makeTuple(new IStrategoTerm[]{r_558, term});
            term = mul_0_0.instance.invoke(context, term);
            if (term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      else
      {
        // even exponent: square of power(exponent / 2)
        term = t_558;
        IStrategoTerm v_558 = null;
        IStrategoTerm w_558 = null;
        IStrategoTerm y_558 = null;
        v_558 = r_558;
        term = factory.makeTuple(new IStrategoTerm[]{v_698, acodaTest.const298});
        term = div_0_0.instance.invoke(context, term);
        if (term != null)
        {
          // The single recursive result is bound twice and multiplied by itself, so one call
          // supplies both factors; for example, exponent 8 recurses once on 8 divided by const298
          // instead of computing that sub-result twice.
          term = invoke(context, v_558, term);
          if (term != null)
          {
            y_558 = term;
            w_558 = term;
            term = y_558;
            term = factory.makeTuple(new IStrategoTerm[]{w_558, term});
            term = mul_0_0.instance.invoke(context, term);
            if (term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      // Reaching this point means a step of the first attempt failed; the same eq, is$Even and
      // recursion steps are tried once more from the original term, now with every failure ending
      // the call with null.
      term = term761;
      IStrategoTerm d_558 = null;
      d_558 = term;
      IStrategoTerm term764 = term;
      IStrategoTerm e_558 = null;
      e_558 = term;
      term = factory.makeTuple(new IStrategoTerm[]{acodaTest.const145, v_698});
      term = eq_0_0.instance.invoke(context, term);
      if (term == null)
      {
        term = term764;
        IStrategoTerm f_558 = null;
        f_558 = term;
        term = is$Even_0_0.instance.invoke(context, v_698);
        if (term == null)
        {
          IStrategoTerm n_558 = null;
          n_558 = d_558;
          term = factory.makeTuple(new IStrategoTerm[]{v_698, acodaTest.const0});
          term = subt_0_0.instance.invoke(context, term);
          if (term == null)
          {
            context.popOnFailure();
            return null;
          }
          term = invoke(context, n_558, term);
          if (term == null)
          {
            context.popOnFailure();
            return null;
          }
          term = factory.makeTuple(new IStrategoTerm[]{d_558, term});
          term = mul_0_0.instance.invoke(context, term);
          if (term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
        else
        {
          term = f_558;
          IStrategoTerm h_558 = null;
          IStrategoTerm i_558 = null;
          IStrategoTerm k_558 = null;
          h_558 = d_558;
          term = factory.makeTuple(new IStrategoTerm[]{v_698, acodaTest.const298});
          term = div_0_0.instance.invoke(context, term);
          if (term == null)
          {
            context.popOnFailure();
            return null;
          }
          term = invoke(context, h_558, term);
          if (term == null)
          {
            context.popOnFailure();
            return null;
          }
          k_558 = term;
          i_558 = term;
          term = k_558;
          term = factory.makeTuple(new IStrategoTerm[]{i_558, term});
          term = mul_0_0.instance.invoke(context, term);
          if (term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
      }
      else
      {
        // This is the same base case as in the first attempt: an exponent equal to const145 yields
        // const0.
        term = e_558;
        term = acodaTest.const0;
      }
    }
    else
    {
      term = s_558;
      term = acodaTest.const0;
    }
    context.popOnSuccess();
    return term;
  }
}
