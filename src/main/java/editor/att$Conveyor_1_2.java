/*
 * Runs get$Atts_0_1 on the current term with a_2 as its argument, then passes that result to
 * conveyor_1_1 together with strategy s and a_1. A null from either call pops the context frame
 * and makes the whole strategy return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class att$Conveyor_1_2 extends Strategy 
{ 
  public static att$Conveyor_1_2 instance = new att$Conveyor_1_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s, IStrategoTerm a_1, IStrategoTerm a_2) 
  { 
    context.push("attConveyor_1_2");
    current = get$Atts_0_1.instance.invoke(context, current, a_2);
    if (current == null) { context.popOnFailure(); return null; }
    current = conveyor_1_1.instance.invoke(context, current, s, a_1);
    if (current == null) { context.popOnFailure(); return null; }
    context.popOnSuccess();
    return current;
  }
}
