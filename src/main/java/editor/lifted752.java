/*
 * Passes an Att term through unchanged and fails on any other term, so it serves as a filter.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted752 extends Strategy 
{
  /**
   * It has no state, so one shared instance serves every caller.
   */
  public static final lifted752 instance = new lifted752();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // Accepts any attribute of the new type.
    if (currentTerm.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)currentTerm).getConstructor() != editor_2._consAtt_3)
    {
      return null;
    }

    return currentTerm;
  }
}
