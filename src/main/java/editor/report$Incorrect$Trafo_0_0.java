/*
 * Reports an error through errf_0_1, with const2 as the current term and const562 as its term
 * argument; this strategy's own input term is not used.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import test.errf_0_1;

public class report$Incorrect$Trafo_0_0 extends Strategy 
{ 
   public static report$Incorrect$Trafo_0_0 instance = new report$Incorrect$Trafo_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("reportIncorrectTrafo_0_0");
    IStrategoTerm current = null;
    current = editor_2.const2;
    // Unlike the other report strategies, this returns errf's result rather than the input. A null
    // from errf makes this strategy fail.
    term = errf_0_1.instance.invoke(context, current, editor_2.const562);
    if(term == null)
      { context.popOnFailure(); return null; }
    context.popOnSuccess();
    return term;
  }
}
