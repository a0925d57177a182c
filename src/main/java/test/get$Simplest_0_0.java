/*
 * Picks an element of a list by weight. Each element is mapped through weight_0_0, and
 * get$Highest_0_0 turns the list of weights into a position. index_0_0, given the pair of position
 * and list, returns the element of the original list at that position. A non-list, a failing
 * weight, an empty list or a failed lookup fails the attempt. The same steps then run once more on
 * the original input before the call fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class get$Simplest_0_0 extends Strategy 
{ 
  public static get$Simplest_0_0 instance = new get$Simplest_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory factory = context.getFactory();
    context.push("getSimplest_0_0");
    IStrategoTerm original = term;

    IStrategoTerm j_514 = null;
    IStrategoTerm k_514 = null;

    term = is_list_0_0.instance.invoke(context, term);
    if(term != null)
    {
      // The original list is kept because the position indexes it, not the weights.
      k_514 = term;

      term = map_1_0.instance.invoke(context, term, weight_0_0.instance);
      if(term != null)
      {
        term = get$Highest_0_0.instance.invoke(context, term);
        if(term != null)
        {
          j_514 = term;
          term = k_514;

          // Example: if the weights of [x, y, z] lead get$Highest_0_0 to return 2, the tuple (2,
          // [x, y, z]) yields the element of that list at position 2.
          term = factory.makeTuple(new IStrategoTerm[] { j_514, term });
          term = index_0_0.instance.invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // Restore the input, since term is null after a failed step.
    term = original;

    IStrategoTerm a_514 = null;
    IStrategoTerm b_514 = null;

    term = is_list_0_0.instance.invoke(context, term);
    if(term != null)
    {
      b_514 = term;

      term = map_1_0.instance.invoke(context, term, weight_0_0.instance);
      if(term != null)
      {
        term = get$Highest_0_0.instance.invoke(context, term);
        if(term != null)
        {
          a_514 = term;
          term = b_514;

          term = factory.makeTuple(new IStrategoTerm[] { a_514, term });
          term = index_0_0.instance.invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }

    context.popOnFailure();
    return null;
  }
}
