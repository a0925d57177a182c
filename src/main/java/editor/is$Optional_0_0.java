/*
 * Succeeds with the unchanged input when get$Att$Ann_0_1 finds the editor_2.const152 annotation
 * and $Min$Card_1_0 also succeeds on that annotation, with lifted1089 as its strategy argument. If
 * either step fails, the whole check fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import test.get$Att$Ann_0_1;
import test.$Min$Card_1_0;

public class is$Optional_0_0 extends Strategy 
{ 
  public static is$Optional_0_0 instance = new is$Optional_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("isOptional_0_0");
    IStrategoTerm t = null;
    IStrategoTerm input = null;
    t = term;
    input = term;
    term = get$Att$Ann_0_1.instance.invoke(context, input, editor_2.const152);
    if(term != null)
    {
      term = $Min$Card_1_0.instance.invoke(context, term, lifted1089.instance);
      if(term != null)
      {
        // The annotation result is dropped, so callers get back the attribute itself.
        term = t;
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
