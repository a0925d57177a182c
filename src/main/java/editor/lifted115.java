/*
 * Converts the incoming query term to its string form through query$To$String_0_0, returning null
 * when that conversion fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted115 extends Strategy 
{
  public static final lifted115 instance = new lifted115();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    // The SQL text of one query.
    currentTerm = query$To$String_0_0.instance.invoke(context, currentTerm);
    // Null signals failure to the caller.
    if(currentTerm == null)
      return null;
    return currentTerm;
  }
}
