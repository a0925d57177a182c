/*
 * Pairs the column name with a key length. The length first comes from the const397 annotation and
 * otherwise from the attribute's type. The first branch makes the length by joining const85, the
 * annotation value and the elements of constCons23. If the column name, the annotation lookup or
 * the join fails, the fallback starts again from the original term and builds the pair as
 * lifted924 does. Only a failure on the fallback path fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import test.get$Att$Ann$Value_0_1;
import test.suitable$Key$Length$Braced_0_0;

final class lifted928 extends Strategy 
{
  TermReference r_477;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm original = currentTerm;
    // First choice: the key length is const85, the const397 annotation value and the elements of
    // constCons23.
    IStrategoTerm columnName = col$Name_0_1.instance.invoke(context, currentTerm, r_477.value);
    // Nested checks are used instead of early returns, so any failure in this branch drops through
    // to the fallback.
    if(columnName != null)
    {
      currentTerm = get$Att$Ann$Value_0_1.instance.invoke(context, original, editor_2.const397);
      if(currentTerm != null)
      {
        currentTerm = termFactory.makeListCons(editor_2.const85, termFactory.makeListCons(currentTerm, (IStrategoList)editor_2.constCons23));
        currentTerm = concat_strings_0_0.instance.invoke(context, currentTerm);
        if(currentTerm != null)
        {
          currentTerm = termFactory.makeTuple(new IStrategoTerm[]{columnName, currentTerm});
          return currentTerm;
        }
      }
    }
    // fall back to a key length derived from the attribute type
    currentTerm = original;
    columnName = col$Name_0_1.instance.invoke(context, currentTerm, r_477.value);
    // If the column name failed in the first branch, it fails again here, and the strategy fails.
    if(columnName == null)
      return null;
    currentTerm = att$Type_0_0.instance.invoke(context, original);
    if(currentTerm == null)
      return null;
    // The type-derived length replaces the annotation value as the second element of the pair.
    currentTerm = suitable$Key$Length$Braced_0_0.instance.invoke(context, currentTerm);
    if(currentTerm == null)
      return null;
    currentTerm = termFactory.makeTuple(new IStrategoTerm[]{columnName, currentTerm});
    return currentTerm;
  }
}
