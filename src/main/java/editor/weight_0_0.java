/*
 * Returns a term's weight: taken from its annotation when get$Weight$From$Anno_0_0 succeeds,
 * computed by compute$Weight_0_0 otherwise. It fails only when both fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class weight_0_0 extends Strategy 
{ 
  public static weight_0_0 instance = new weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = null;

    context.push("weight_0_0");

    // Saved because a failed annotation lookup leaves term null, and the computation needs the
    // original term.
    input = term;
    term = get$Weight$From$Anno_0_0.instance.invoke(context, term);
    if(term == null)
    {
      // no weight annotation: compute the weight
      term = compute$Weight_0_0.instance.invoke(context, input);
      if(term == null) { context.popOnFailure(); return null; }
    }
    context.popOnSuccess();
    return term;
  }
}
