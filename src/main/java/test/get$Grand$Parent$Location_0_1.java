/*
 * Locates the node two levels above a path by stripping the last step of j_551 twice with
 * remove$Last$Step_0_0. The shortened path is then evaluated on the saved input tree with
 * get$Location_0_1.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Grand$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Grand$Parent$Location_0_1 instance = new get$Grand$Parent$Location_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm j_551) 
  {
    context.push("getGrandParentLocation_0_1");
    IStrategoTerm l_551 = null;

    l_551 = term;

    term = remove$Last$Step_0_0.instance.invoke(context, j_551);
    if(term != null)
    {
      term = remove$Last$Step_0_0.instance.invoke(context, term);
      if(term != null)
      {
        // If either removal fails, no location is evaluated and the call fails.
        term = get$Location_0_1.instance.invoke(context, l_551, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }

    context.popOnFailure();
    return null;
  }
}
