/*
 * Applies two whole-tree top-down rewrites in sequence, lifted127 then lifted130, with the second
 * running on the first's output; a failure in either pass fails the strategy.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class sugar_mmt_0_0 extends Strategy 
{ 
  public static sugar_mmt_0_0 instance = new sugar_mmt_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("sugar_mmt_0_0");
    // topdown applies the strategy at each node before its children, so a failure at any visited
    // node fails the pass.
    term = topdown_1_0.instance.invoke(context, term, lifted127.instance);
    if(term != null)
    {
      term = topdown_1_0.instance.invoke(context, term, lifted130.instance);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
