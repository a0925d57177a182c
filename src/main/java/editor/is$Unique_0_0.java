/*
 * Succeeds with the unchanged input when get$Att$Ann_0_1 finds the editor_2.const194 annotation on
 * it. The annotation's value is ignored; only its presence counts.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import test.get$Att$Ann_0_1;

public class is$Unique_0_0 extends Strategy 
{ 
  public static is$Unique_0_0 instance = new is$Unique_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("isUnique_0_0");
    IStrategoTerm t = null;
    IStrategoTerm input = null;
    t = term;
    input = term;
    term = get$Att$Ann_0_1.instance.invoke(context, input, editor_2.const194);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    // term holds the annotation at this point, so it is replaced by the saved input.
    term = t;
    context.popOnSuccess();
    return term;
  }
}
