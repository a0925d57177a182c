/*
 * Folds the input list with foldr using lifted helper strategies and the caller's strategy s. If
 * the first fold fails, it folds the untouched input again with a second set of helpers, and it
 * fails only when both folds fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.foldr_3_0;

public class make_set_1_0 extends Strategy 
{ 
  
  public static make_set_1_0 instance = new make_set_1_0();
  

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    context.push("make_set_1_0");
    IStrategoTerm original = term;
    lifted818 firstFold = new lifted818();
    // The helper reads s from its r_678 field, so this field must be set before foldr is called.
    firstFold.r_678 = s;
    term = foldr_3_0.instance.invoke(context, term, lifted817.instance, firstFold, lifted819.instance);
    if (term == null)
    {
      // The second attempt starts from the original input, not from a partial result of the failed
      // first fold.
      term = original;
      lifted821 secondFold = new lifted821();
      secondFold.r_678 = s;
      term = foldr_3_0.instance.invoke(context, term, lifted820.instance, secondFold, lifted822.instance);
      if (term == null)
      {
        context.popOnFailure();
        return null; 
      }
    }
    context.popOnSuccess();
    return term; 
  }
}
