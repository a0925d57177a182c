/*
 * Desugars a path term using the term argument s_237. It tries desugar_m3_apath_0_1 first. Only if
 * that fails does it rebuild the result from the original input: remove$Last$Step$Yield drops the
 * last step, _2_0 runs two lifted strategies on the rest, fst takes the first component, and
 * extend$A$Path extends it using o_237.value. Each null return pops the pushed frame with
 * popOnFailure first.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib._2_0;

public class desugar_m3_sub_apath_0_1 extends Strategy 
{ 
  public static desugar_m3_sub_apath_0_1 instance = new desugar_m3_sub_apath_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm s_237) {
    TermReference n_237 = new TermReference(s_237);
    context.push("desugar_m3_sub_apath_0_1");
    TermReference o_237 = new TermReference();
    // x_237 keeps the input, because the first attempt overwrites term with null when it fails.
    IStrategoTerm x_237 = term;
    term = desugar_m3_apath_0_1.instance.invoke(context, term, n_237.value);
    if(term == null)
    {
      term = remove$Last$Step$Yield_0_0.instance.invoke(context, x_237);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      lifted117 lifted1170 = new lifted117();
      lifted115 lifted1150 = new lifted115();
      lifted1170.o_237 = o_237;
      lifted1150.n_237 = n_237;
      term = _2_0.instance.invoke(context, term, lifted1150, lifted1170);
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
      term = extend$A$Path_0_1.instance.invoke(context, term, o_237.value);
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
