/*
 * Acts as a filter: it succeeds with the input unchanged when get$Att$Ann_0_1 finds annotation
 * const194 on it, and fails otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import test.get$Att$Ann_0_1;

final class lifted923 extends Strategy 
{
  public static final lifted923 instance = new lifted923();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    IStrategoTerm original = currentTerm;
    // A test only: attributes with the unique annotation are kept unchanged.
    currentTerm = get$Att$Ann_0_1.instance.invoke(context, currentTerm, editor_2.const194);
    if(currentTerm == null)
      return null;
    // The lookup result is discarded and the saved input is restored.
    currentTerm = original;
    return currentTerm;
  }
}
