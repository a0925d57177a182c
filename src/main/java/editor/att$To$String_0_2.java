/*
 * Converts atts to text by running atts$To$String_0_2 with a_0 and a_1, then keeping only the
 * first element of the resulting list via getfirst with the identity strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class att$To$String_0_2 extends Strategy 
{ 
  public static att$To$String_0_2 instance = new att$To$String_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm a_0, IStrategoTerm a_1) 
  { 
    context.push("attToString_0_2");
    current = atts$To$String_0_2.instance.invoke(context, current, a_0, a_1);
    if (current == null) { context.popOnFailure(); return null; }
    // An empty list from the previous step makes getfirst fail, so the strategy returns null.
    current = getfirst_1_0.instance.invoke(context, current, _Id.instance);
    if (current == null) { context.popOnFailure(); return null; }
    context.popOnSuccess();
    return current;
  }
}
