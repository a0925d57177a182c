/*
 * Emits a debug report of const2 through debug_1_0, with lifted983 as the strategy argument, then
 * returns its input unchanged. It fails only if debug fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.debug_1_0;

public class report$End_0_0 extends Strategy 
{ 
   public static report$End_0_0 instance = new report$End_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("reportEnd_0_0");
    IStrategoTerm original = null;
    original = term;
    term = debug_1_0.instance.invoke(context, editor_2.const2, lifted983.instance);
    if(term == null)
    { 
      context.popOnFailure();
      return null;
    }
    // Restores the input, because debug replaced term with its own result.
    term = original;
    context.popOnSuccess();
    return term;
  }
}
