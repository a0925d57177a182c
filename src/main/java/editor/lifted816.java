package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Same construction as lifted815: y_405 and input are each turned into text, escaped, and
 * joined into one annotated string.
 */
final class lifted816 extends Strategy 
{ 
  TermReference y_405;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    lifted815 lifted8150 = new lifted815();
    lifted8150.h_406 = y_405;
    return lifted8150.invoke(context, current);
  }
}
