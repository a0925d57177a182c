/*
 * Discards its input and always yields editor_2.const312; because the shared instance keeps no
 * state, one object serves every caller needing this constant.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Wrapper for a constant term as a strategy.
 */
final class Const312Strategy extends Strategy
{ 
  public static final Const312Strategy instance = new Const312Strategy();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    current = editor_2.const312;
    return current;
  }
}
