/*
 * Completes an object by passing the attribute list of type, taken from type$Atts_0_0, to
 * complete$Object$Cardinality_0_2 with the current term as the starting accumulator. The same pair
 * of calls is attempted up to three times, and the first non-null result is returned. If all three
 * attempts fail, the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public  class complete$Object$Cardinality_0_1 extends Strategy 
{ 
  public static complete$Object$Cardinality_0_1 instance = new complete$Object$Cardinality_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type)
  {
    context.push("completeObjectCardinality_0_1");
    // Kept as the accumulator for every attempt, since each call overwrites term.
    IStrategoTerm original = term;
    term = type$Atts_0_0.instance.invoke(context, type);
    if(term != null)
    {
      term = complete$Object$Cardinality_0_2.instance.invoke(context, term, type, original);
    }
    if(term == null)
    {
      term = type$Atts_0_0.instance.invoke(context, type);
      if(term != null)
      {
        term = complete$Object$Cardinality_0_2.instance.invoke(context, term, type, original);
      }
      if(term == null)
      {
        term = type$Atts_0_0.instance.invoke(context, type);
        if(term != null)
        {
          term = complete$Object$Cardinality_0_2.instance.invoke(context, term, type, original);
        }
        if(term == null)
        {
          context.popOnFailure ();
          return null;
        }
      }
    }
    context.popOnSuccess ();
    return term;
  }

}
