package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

public class $Property_0_0 extends Strategy 
{ 
  public static $Property_0_0 instance = new $Property_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("Property_0_0");
    IStrategoTerm input = term;
    // The input is the property name and the key of the rule; the newest value that one of the two
    // aux_$Property strategies accepts is the answer.
    term = dr_lookup_rule_0_2.instance.invoke(context, term, acodaTest.const273, term);
    if(term == null || term.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    for(IStrategoList values = (IStrategoList)term; !values.isEmpty(); values = values.tail())
    {
      term = aux_$Property_0_1.instance.invoke(context, values.head(), input);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
      term = aux_$Property_0_2.instance.invoke(context, values.head(), input, input);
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
