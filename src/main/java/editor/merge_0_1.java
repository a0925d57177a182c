/*
 * Chooses the merge case by trying alternatives in order: Step first, then AbbrStep, then the
 * general case. The first two recurse back into this class, so the tail ends up attached at the
 * innermost end of the chain.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge_0_1 extends Strategy 
{ 
  
  public static merge_0_1 instance = new merge_0_1();
  

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm tail)
  {
    context.push("merge_0_1");
    IStrategoTerm original = term;
    term = merge$Step_0_1.instance.invoke(context, term, tail);
    if (term == null)
    {
      term = original;
      term = merge$Abbr$Step_0_1.instance.invoke(context, term, tail);
      if (term == null)
      {
        // Passes original directly because term is null after both earlier attempts failed.
        term = merge$Any_0_1.instance.invoke(context, original, tail);
        if (term == null)
        {
          context.popOnFailure();
          return null; 
        }
      }
    }
    context.popOnSuccess();
    return term; 
  }
}
