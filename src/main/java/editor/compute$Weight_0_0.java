/*
 * Computes a weight for the term: custom$Weight_0_0 is tried first, and only if it fails is
 * default$Weight_0_0 applied to the unchanged input. The strategy fails only when both fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import test.custom$Weight_0_0;
import test.default$Weight_0_0;

public  class compute$Weight_0_0 extends Strategy 
{ 
  public static compute$Weight_0_0 instance = new compute$Weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("computeWeight_0_0");
    // Saved because a failed custom attempt replaces term with null.
    IStrategoTerm original = term;
    term = custom$Weight_0_0.instance.invoke(context, term);
    if(term == null)
    {
      term = default$Weight_0_0.instance.invoke(context, original);
      if(term == null)
      {
        context.popOnFailure ();
        return null;
      }
    }
    context.popOnSuccess ();
    return term;
  }

}
