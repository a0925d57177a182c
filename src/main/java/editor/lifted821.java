/*
 * Each call makes a fresh lifted818 and hands it r_678, so no state carries between calls and the
 * result or failure is exactly lifted818's.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted821 extends Strategy 
{
  Strategy r_678;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    // (x, set): as lifted818.
    lifted818 lifted8180 = new lifted818();
    lifted8180.r_678 = r_678;
    return lifted8180.invoke(context, currentTerm);
  }
}
