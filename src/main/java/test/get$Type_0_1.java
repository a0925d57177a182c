/*
 * Looks up a type in a model. The model must be an MM node, and getfirst_1_0 returns the result of
 * lifted537, which reads the key t_595, for the first element of the model's only child on which
 * it succeeds. A non-MM term, or no matching element, fails the call.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Type_0_1 extends Strategy 
{ 
  public static get$Type_0_1 instance = new get$Type_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t_595Init) 
  {
    TermReference t_595 = new TermReference(t_595Init);
    context.push("getType_0_1");
    IStrategoTerm u_595 = null;

    if((term.getTermType() == IStrategoTerm.APPL) && (acodaTest._consMM_1 == ((IStrategoAppl)term).getConstructor()))
    {
      u_595 = term.getSubterm(0);
      term = u_595;

      lifted537 typeMatch = new lifted537();

      typeMatch.t_595 = t_595;

      term = getfirst_1_0.instance.invoke(context, term, typeMatch);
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
