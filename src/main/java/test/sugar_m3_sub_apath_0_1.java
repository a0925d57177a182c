/*
 * Sugars an APath against a model, first as a whole through sugar_m3_apath_0_1. If that fails, it
 * splits off the last step and applies lifted110 and lifted111 to the pair through _2_0. It then
 * takes the first component with fst_0_0 and appends the saved last step with extend$A$Path_0_1.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib._2_0;

public class sugar_m3_sub_apath_0_1 extends Strategy 
{ 
  public static sugar_m3_sub_apath_0_1 instance = new sugar_m3_sub_apath_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm modelTerm) 
  {
    // model and lastStep are TermReferences so that the lifted strategies can share them;
    // lastStep.value is read after _2_0 returns.
    TermReference model = new TermReference(modelTerm);
    context.push("sugar_m3_sub_apath_0_1");
    TermReference lastStep = new TermReference();
    IStrategoTerm input = term;
    term = sugar_m3_apath_0_1.instance.invoke(context, term, model.value);
    if(term == null)
    {
      // Fall back to sugaring the path without its last step, then re-append that step
      term = remove$Last$Step$Yield_0_0.instance.invoke(context, input);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      lifted111 secondStrategy = new lifted111();
      lifted110 firstStrategy = new lifted110();
      secondStrategy.m_237 = lastStep;
      firstStrategy.l_237 = model;
      // Any null result in this fallback pops the frame and fails the whole strategy.
      term = _2_0.instance.invoke(context, term, firstStrategy, secondStrategy);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = fst_0_0.instance.invoke(context, term);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = extend$A$Path_0_1.instance.invoke(context, term, lastStep.value);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
