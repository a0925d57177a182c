/*
 * Finds a type in the model by key n_596 with get$Type_0_1, then looks up attribute o_596 on that
 * type with get$Att_0_1; if either lookup fails, the call fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Att_0_2 extends Strategy 
{ 
  public static get$Att_0_2 instance = new get$Att_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm n_596, IStrategoTerm o_596) 
  {
    context.push("getAtt_0_2");

    term = get$Type_0_1.instance.invoke(context, term, n_596);
    if(term != null)
    {
      term = get$Att_0_1.instance.invoke(context, term, o_596);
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
