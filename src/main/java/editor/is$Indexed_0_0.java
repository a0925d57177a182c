/*
 * Tests whether an attribute term carries the annotation that get$Att$Ann_0_1 finds under
 * editor_2.const241. On success it returns the original term, not the annotation it found.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import test.get$Att$Ann_0_1;

public class is$Indexed_0_0 extends Strategy 
{ 
  public static is$Indexed_0_0 instance = new is$Indexed_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("isIndexed_0_0");
    IStrategoTerm t = null;
    IStrategoTerm input = null;
    t = term;
    input = term;
    // Only the null check matters: the annotation found is discarded and term is restored from t.
    term = get$Att$Ann_0_1.instance.invoke(context, input, editor_2.const241);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = t;
    context.popOnSuccess();
    return term;
  }
}
