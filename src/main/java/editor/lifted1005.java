/*
 * Applies lifted1006's feature detection through repeat_1_0 until no detector applies any more,
 * then passes the result to debug_1_0 with lifted1007 supplying the message term; r_533 is shared
 * with the detector.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.repeat_1_0;

final class lifted1005 extends Strategy 
{
  TermReference r_533; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    lifted1006 detectStrategy = new lifted1006();
    detectStrategy.r_533 = r_533;

    currentTerm = repeat_1_0.instance.invoke(context, currentTerm, detectStrategy); 

    if (currentTerm == null)
      return null; 

    // debug_1_0 receives lifted1007, which returns editor_2.const477 as the message term.
    currentTerm = debug_1_0.instance.invoke(context, currentTerm, lifted1007.instance);

    if (currentTerm != null)
    {
      return currentTerm;
    }

    return null;
  }
}
