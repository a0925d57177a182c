/*
 * Answers its input unchanged only when it is the integer term 1; any other integer or a term of
 * another type fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1090 extends Strategy 
{
  /**
   * Holds no state, so this one shared instance serves every caller.
   */
  public static final lifted1090 instance = new lifted1090();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    // A singular attribute has the maximum cardinality 1.
    if(currentTerm.getTermType() != IStrategoTerm.INT || 1 != ((IStrategoInt)currentTerm).intValue())
      return null;
    return currentTerm;
  }
}
