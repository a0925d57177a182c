/*
 * Takes a pair whose first element is one fixed string tag, passes the second element through
 * real_0_0 and returns that result; the strategy fails if the input shape or tag does not match or
 * if real_0_0 fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.real_0_0;

public class aux_$Nr$Nodes_0_1 extends Strategy
{ 
  public static aux_$Nr$Nodes_0_1 instance = new aux_$Nr$Nodes_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm arg0)
  {
    // Unlike the plain tag matchers, the name is pushed up front, so every exit below must pop it,
    // with popOnFailure or popOnSuccess.
    context.push("aux_NrNodes_0_1");
    IStrategoTerm c = null;
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      {
        context.popOnFailure();
        return null;
      }
    IStrategoTerm c_subterm0 = term.getSubterm(0);
    if(c_subterm0.getTermType() != IStrategoTerm.STRING || !("b7e3e80161c51d9e8a0a220e683c5311".equals(((IStrategoString)c_subterm0).stringValue())))
      {
        context.popOnFailure();
        return null;
      }
    IStrategoTerm c_1= term.getSubterm(1);
    c = c_1;
    IStrategoTerm c_2;
    c_2 = real_0_0.instance.invoke(context, c);
    term = c_2;
    if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    context.popOnSuccess();
    return term;
  }
}
