/*
 * Ignores the current term and always returns editor_2.const361; the one shared instance has no
 * fields, so it can be passed anywhere a strategy is expected.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Wrapper for a constant term as a strategy.
 */
final class Const361Strategy extends Strategy
{ 
  public static final Const361Strategy instance = new Const361Strategy();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    current = editor_2.const361;
    return current;
  }
}
