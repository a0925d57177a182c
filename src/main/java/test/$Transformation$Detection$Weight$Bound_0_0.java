/*
 * Reads the transformation detection weight bound from a dynamic rule. It returns the first stored
 * value under the fixed key for which aux_$Transformation$Detection$Weight$Bound_0_1 succeeds on
 * the original input.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

public class $Transformation$Detection$Weight$Bound_0_0 extends Strategy 
{ 
  public static $Transformation$Detection$Weight$Bound_0_0 instance = new $Transformation$Detection$Weight$Bound_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("TransformationDetectionWeightBound_0_0");
    // Saved because term is reassigned to the lookup result, and each candidate is checked against
    // the original input.
    IStrategoTerm input = term;
    // The rule holds one value for any term, under the key that set$Weight$Bound_0_0 sets; the newest
    // value that aux_$Transformation$Detection$Weight$Bound_0_1 accepts is the answer.
    term = dr_lookup_rule_0_2.instance.invoke(context, term, acodaTest.const238, acodaTest.constCons44);
    if(term == null || term.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    // Candidates are tried in list order and the loop stops at the first success. If none
    // succeeds, including when the list is empty, the strategy fails.
    for(IStrategoList values = (IStrategoList)term; !values.isEmpty(); values = values.tail())
    {
      term = aux_$Transformation$Detection$Weight$Bound_0_1.instance.invoke(context, values.head(), input);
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
