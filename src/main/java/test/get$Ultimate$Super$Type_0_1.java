/*
 * Resolves the topmost super type of a type term: each super type named by type$Super_0_0 is
 * looked up in the model p_595 with get$Type_0_1 before the call recurses on it.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Ultimate$Super$Type_0_1 extends Strategy 
{ 
  public static get$Ultimate$Super$Type_0_1 instance = new get$Ultimate$Super$Type_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm p_595) 
  {
    context.push("getUltimateSuperType_0_1");
    IStrategoTerm original = term;

    // Follow super types until there is none; the last type found is the result
    term = type$Super_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = get$Type_0_1.instance.invoke(context, p_595, term);
      if(term != null)
      {
        // Example: if A names super type B and B has none, the call on A looks up B and recurses,
        // and the call on B returns B unchanged.
        term = invoke(context, term, p_595);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = original;

    // This reports success even when the first step fails, so the call never fails.
    context.popOnSuccess();
    return term;
  }
}
