/*
 * Computes const242 minus the ratio of two node counts for the input. nr$Nodes and $Nr$Nodes are
 * each run on the original input, divr divides the first result by the second, and subt subtracts
 * that quotient from const242. If the first attempt fails at any step, the same sequence runs once
 * more from the input, and a failure there at any step ends in null.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.divr_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class so$How$Small$Is$This$Node$Relatively_0_0 extends Strategy 
{ 
   
  public static so$How$Small$Is$This$Node$Relatively_0_0 instance = new so$How$Small$Is$This$Node$Relatively_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("soHowSmallIsThisNodeRelatively_0_0");
    IStrategoTerm input = term;
    IStrategoTerm nodes = null;
    term = nr$Nodes_0_0.instance.invoke(context, term);
    if(term != null) {
      nodes = term;
      // Each count strategy replaces term with its result, so the input is restored before the
      // second count is taken.
      term = input;
      term = $Nr$Nodes_0_0.instance.invoke(context, term);
      if(term != null) {
        term = factory.makeTuple(new IStrategoTerm[]{nodes, term});
        // Example: counts of 3 and 12 form the pair (3, 12), and divr yields 0.25, which subt then
        // takes from const242.
        term = divr_0_0.instance.invoke(context, term);
        if(term != null) {
          term = factory.makeTuple(new IStrategoTerm[]{acodaTest.const242, term});
          term = subt_0_0.instance.invoke(context, term);
          if(term != null) {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }

    term = input;
    IStrategoTerm retryNodes = null;
    term = nr$Nodes_0_0.instance.invoke(context, term);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    retryNodes = term;
    term = input;
    term = $Nr$Nodes_0_0.instance.invoke(context, term);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    term = factory.makeTuple(new IStrategoTerm[]{retryNodes, term});
    term = divr_0_0.instance.invoke(context, term);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    term = factory.makeTuple(new IStrategoTerm[]{acodaTest.const242, term});
    term = subt_0_0.instance.invoke(context, term);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }  
}
