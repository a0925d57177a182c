/*
 * Two-stage strategy argument: it builds (input, k_538) and applies p_538 to it, then builds
 * (n_538, firstResult, k_538) from that result and applies q_538, returning the result of q_538.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1032 extends Strategy 
{
  TermReference n_538; 
  TermReference k_538; 
  Strategy p_538; 
  Strategy q_538; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    ITermFactory termFactory = context.getFactory(); 

    IStrategoTerm firstResult = null;
    IStrategoTerm input = currentTerm; 

    // An unbound reference or a null from either strategy makes the whole call return null; the
    // input enters only the first tuple, not the second.
    if (k_538.value != null)
    {
      currentTerm = termFactory.makeTuple(new IStrategoTerm[] { input, k_538.value }); 

      currentTerm = p_538.invoke(context, currentTerm);
      if (currentTerm != null)
      {
        firstResult = currentTerm;

        currentTerm = input;

        if (n_538.value != null && k_538.value != null)
        {
          currentTerm = termFactory.makeTuple(new IStrategoTerm[] { n_538.value, firstResult, k_538.value }); 

          currentTerm = q_538.invoke(context, currentTerm);
          if (currentTerm != null)
          {
            return currentTerm;
          }
        }
      }
    }

    return null;
  }
}
