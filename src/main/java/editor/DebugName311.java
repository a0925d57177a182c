/*
 * Returns editor_2.const311 for any input; MandatorySingularUniqueCheck passes this instance to
 * debug_1_0, which prints that constant with the term being traced.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Wrapper for a constant term as a strategy.
 */
final class DebugName311 extends Strategy
{ 
  public static final DebugName311 instance = new DebugName311();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    current = editor_2.const311;
    return current;
  }
}
