/*
 * Whatever term comes in, the result is always editor_2.const352; the single stateless instance
 * lets callers hand it over as a strategy argument.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Wrapper for a constant term as a strategy.
 */
final class Const352Strategy extends Strategy
{ 
  public static final Const352Strategy instance = new Const352Strategy();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    current = editor_2.const352;
    return current;
  }
}
