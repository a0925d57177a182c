package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

public class $Nr$Nodes_0_0 extends Strategy 
{ 
  public static $Nr$Nodes_0_0 instance = new $Nr$Nodes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("NrNodes_0_0");
    IStrategoTerm input = term;
    // The rule holds one value for any term, under the key that derive$Transformation_0_0 sets; the
    // newest value that aux_$Nr$Nodes_0_1 accepts is the answer.
    term = dr_lookup_rule_0_2.instance.invoke(context, term, acodaTest.const308, acodaTest.constCons44);
    if(term == null || term.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    for(IStrategoList values = (IStrategoList)term; !values.isEmpty(); values = values.tail())
    {
      term = aux_$Nr$Nodes_0_1.instance.invoke(context, values.head(), input);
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
