/*
 * Emits a debug report of const2 whose message comes from lifted982, which is given the strategy's
 * term argument. The input term passes through unchanged unless debug fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;

public class report$Start_0_1 extends Strategy 
{ 
   public static report$Start_0_1 instance = new report$Start_0_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm referenceTerm)
  { 
    // Wraps the term argument so lifted982 can read it through its d_524 field when debug invokes
    // it.
    TermReference reference = new TermReference(referenceTerm);
    context.push("reportStart_0_1");
    IStrategoTerm original = null;
    original = term;
    term = editor_2.const2;
    lifted982 message = new lifted982();
    message.d_524 = reference;
    term = debug_1_0.instance.invoke(context, term, message);
    if(term == null)
    { 
      context.popOnFailure();
      return null;
    }
    // Returns the original input rather than debug's result.
    term = original;
    context.popOnSuccess();
    return term;
  }
}
