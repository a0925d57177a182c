package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Succeeds only on the integer 0 and answers it unchanged; any other integer, and any term that is
 * not an integer, such as a real or a string, fails.
 */
final class lifted1089 extends Strategy 
{
  public static final lifted1089 instance = new lifted1089();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    // An optional attribute has the minimum cardinality 0.
    if(currentTerm.getTermType() != IStrategoTerm.INT || 0 != ((IStrategoInt)currentTerm).intValue())
      return null;
    return currentTerm;
  }
}
