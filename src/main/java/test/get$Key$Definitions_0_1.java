/*
 * Gathers all key definitions of a type into one flat list: the primary key, then the unique keys,
 * then the index keys. Each is computed with key o_458, and concat_0_0 joins them. A failing
 * primary-key lookup is tolerated, but a failing unique or index lookup fails the call.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_0_0;

public class get$Key$Definitions_0_1 extends Strategy 
{ 
  public static get$Key$Definitions_0_1 instance = new get$Key$Definitions_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm o_458) 
  {
    ITermFactory factory = context.getFactory();
    context.push("getKeyDefinitions_0_1");
    IStrategoTerm p_458 = null;
    IStrategoTerm s_458 = null;
    IStrategoTerm q_458 = null;
    IStrategoTerm t_458 = null;

    s_458 = term;

    // A missing primary key contributes an empty list
    term = get$Primary$Key$Definition_0_1.instance.invoke(context, term, o_458);
    if(term == null)
    {
      term = acodaTest.constNil0;
    }
    p_458 = term;

    // Each lookup restarts from the saved input s_458.
    term = s_458;

    t_458 = s_458;

    term = get$Unique$Key$Definitions_0_1.instance.invoke(context, term, o_458);
    if(term != null)
    {
      q_458 = term;

      term = t_458;

      term = get$Index$Key$Definitions_0_1.instance.invoke(context, term, o_458);
      if(term != null)
      {
        // Example: primary [p], unique [u1, u2] and index [] concatenate to [p, u1, u2].
        term = factory.makeListCons(p_458, factory.makeListCons(q_458, factory.makeListCons(term, (IStrategoList)acodaTest.constNil0)));
        term = concat_0_0.instance.invoke(context, term);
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
