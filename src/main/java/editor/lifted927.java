/*
 * Acts as a filter: it succeeds with the input unchanged only when the attribute's const153
 * annotation value, run through make_int_0_0, is the integer 1. A missing annotation, a failed
 * conversion or any other value fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import test.get$Att$Ann$Value_0_1;
import test.make_int_0_0;

final class lifted927 extends Strategy 
{
  public static final lifted927 instance = new lifted927();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    IStrategoTerm original = currentTerm;
    // The const153 annotation value must convert to the integer 1; the input is then kept.
    IStrategoTerm value = get$Att$Ann$Value_0_1.instance.invoke(context, currentTerm, editor_2.const153);
    if(value == null)
      return null;
    value = make_int_0_0.instance.invoke(context, value);
    if(value == null)
      return null;
    // Example: a value that converts to 1 passes; 0 or 2 fails. A result that is not an integer
    // fails too.
    if(value.getTermType() != IStrategoTerm.INT || 1 != ((IStrategoInt)value).intValue())
      return null;
    // The converted value is discarded and the saved input is returned.
    currentTerm = original;
    return currentTerm;
  }
}
