/*
 * Locates the node one level above a path by stripping the last step of g_551 with
 * remove$Last$Step_0_0. The shorter path is then evaluated on the input tree with
 * get$Location_0_1. If either step fails, the call fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Parent$Location_0_1 instance = new get$Parent$Location_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm g_551) 
  {
    context.push("getParentLocation_0_1");
    IStrategoTerm i_551 = null;

    i_551 = term;

    term = remove$Last$Step_0_0.instance.invoke(context, g_551);
    if(term != null)
    {
      term = get$Location_0_1.instance.invoke(context, i_551, term);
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
