/*
 * Locates the node five levels above a path. The path s_551 has its last step stripped five times
 * with remove$Last$Step_0_0. The shortened path is then evaluated on the input tree with
 * get$Location_0_1. The tree is saved first because term is reused for the shortened path.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Grand$Grand$Grand$Grand$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Grand$Grand$Grand$Grand$Parent$Location_0_1 instance = new get$Grand$Grand$Grand$Grand$Parent$Location_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm s_551) 
  {
    context.push("getGrandGrandGrandGrandParentLocation_0_1");
    IStrategoTerm u_551 = null;

    u_551 = term;

    term = remove$Last$Step_0_0.instance.invoke(context, s_551);
    if(term != null)
    {
      term = remove$Last$Step_0_0.instance.invoke(context, term);
      if(term != null)
      {
        term = remove$Last$Step_0_0.instance.invoke(context, term);
        if(term != null)
        {
          term = remove$Last$Step_0_0.instance.invoke(context, term);
          if(term != null)
          {
            term = remove$Last$Step_0_0.instance.invoke(context, term);
            if(term != null)
            {
              // If any of the five removals fails, no location is evaluated and the call fails.
              term = get$Location_0_1.instance.invoke(context, u_551, term);
              if(term != null)
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }

    context.popOnFailure();
    return null;
  }
}
