/*
 * Ignores the current term and always returns editor_2.const309; the one shared instance has no
 * fields, so it can be passed anywhere a strategy is expected.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Wrapper for a constant term as a strategy.
 */
final class Const309Strategy extends Strategy
{ 
  public static final Const309Strategy instance = new Const309Strategy();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    current = editor_2.const309;
    return current;
  }
}
