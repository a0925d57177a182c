/*
 * Checks a term against a bound by computing its weight with weight_0_0, pairing that weight with
 * the bound and running gt_0_0 on the pair; on success it returns the input term itself, not the
 * weight.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.gt_0_0;

public class bound$On$Weight_0_1 extends Strategy
{ 
  public static bound$On$Weight_0_1 instance = new bound$On$Weight_0_1();

  // Succeeds with the input term when its weight is greater than the bound.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm bound)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("boundOnWeight_0_1");
    // original keeps the input because term is overwritten by the weight and then by gt's result.
    IStrategoTerm initialTerm = term;
    IStrategoTerm original = null;
    original = term;
    term = weight_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = termFactory.makeTuple(new IStrategoTerm[]{term, bound});
      term = gt_0_0.instance.invoke(context, term);
      if(term != null)
      {
        term = original;
        context.popOnSuccess();
        return term;
      }
    }
    // On failure the input is restored and the same weight and comparison run again; only a second
    // failure reaches popOnFailure.
    term = initialTerm;
    IStrategoTerm retried = null;
    retried = term;
    term = weight_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeTuple(new IStrategoTerm[]{term, bound});
    term = gt_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = retried;
    context.popOnSuccess();
    return term;
  }
}
