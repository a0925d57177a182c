/*
 * Builds a pair: the column name that col$Name_0_1 gives with binding t_476, and the result of
 * suitable$Key$Length$Braced_0_0 on the attribute's type. A failure at any step fails the
 * strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import test.suitable$Key$Length$Braced_0_0;

final class lifted924 extends Strategy 
{
  TermReference t_476;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    IStrategoTerm original = currentTerm;
    // Both the column name and the type are read from the original attribute.
    IStrategoTerm columnName = col$Name_0_1.instance.invoke(context, currentTerm, t_476.value);
    if(columnName == null)
      return null;
    // The column name is kept in its own variable, so the type lookup can start again from the
    // saved input.
    currentTerm = att$Type_0_0.instance.invoke(context, original);
    if(currentTerm == null)
      return null;
    // Its result becomes the second element of the pair.
    currentTerm = suitable$Key$Length$Braced_0_0.instance.invoke(context, currentTerm);
    if(currentTerm == null)
      return null;
    // (column name, braced key length)
    currentTerm = context.getFactory().makeTuple(new IStrategoTerm[]{columnName, currentTerm});
    return currentTerm;
  }
}
