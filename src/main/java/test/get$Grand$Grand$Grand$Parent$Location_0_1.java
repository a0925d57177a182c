/*
 * Locates the node four levels above a path by stripping the last step of p_551 four times with
 * remove$Last$Step_0_0. The shortened path is then evaluated on the input tree with
 * get$Location_0_1.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Grand$Grand$Grand$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Grand$Grand$Grand$Parent$Location_0_1 instance = new get$Grand$Grand$Grand$Parent$Location_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm p_551) 
  {
    context.push("getGrandGrandGrandParentLocation_0_1");
    IStrategoTerm r_551 = null;

    // The tree is saved because term is reused for the shortened path.
    r_551 = term;

    term = remove$Last$Step_0_0.instance.invoke(context, p_551);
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
            // If any of the four removals fails, no location is evaluated and the call fails.
            term = get$Location_0_1.instance.invoke(context, r_551, term);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }

    context.popOnFailure();
    return null;
  }
}
