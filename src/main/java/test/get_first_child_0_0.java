/*
 * Returns one child of the input term. It runs SRTS_one with a lifted512 helper that is given the
 * reference p, then returns the value left in p rather than the term SRTS_one rebuilt. If that
 * fails or p stays unbound, it retries from the saved input with lifted513 and a fresh reference
 * o.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class get_first_child_0_0 extends Strategy 
{ 
  public static get_first_child_0_0 instance = new get_first_child_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("get_first_child_0_0");
    IStrategoTerm z_572 = term;
    // Fresh, unbound references, one for each attempt, so a value bound in a failed first attempt
    // cannot leak into the second.
    TermReference o_572 = new TermReference(), p_572 = new TermReference();

    if(true)
    {
      {
        lifted512 lifted512_0 = new lifted512();
lifted512_0.p_572 = p_572;
        term = SRTS_one.instance.invoke(context, term, lifted512_0);
      }
      if(term != null)
      {
        // A successful traversal alone is not enough: the result comes only from p, so p must also
        // be bound.
        if(p_572.value != null)
        {
          term = p_572.value;
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
      if(true)
      {
        // Restores the input, because the first traversal left term null or rewritten.
        term = z_572;
        {
          lifted513 lifted513_0 = new lifted513();
lifted513_0.o_572 = o_572;
          term = SRTS_one.instance.invoke(context, term, lifted513_0);
        }
        if(term != null)
        {
          if(o_572.value != null)
          {
            term = o_572.value;
            {
              context.popOnSuccess();
              return term;
            }
          }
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
