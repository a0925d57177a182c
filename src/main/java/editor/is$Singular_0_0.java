/*
 * Succeeds with the unchanged input when the editor_2.const153 annotation exists and $Max$Card_1_0
 * accepts it, with lifted1090 as its strategy argument. is$Plural_0_0 is defined as this check
 * failing, so any change here changes both.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import test.get$Att$Ann_0_1;
import test.$Max$Card_1_0;

public class is$Singular_0_0 extends Strategy 
{ 
  public static is$Singular_0_0 instance = new is$Singular_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("isSingular_0_0");
    IStrategoTerm t = null;
    IStrategoTerm input = null;
    t = term;
    input = term;
    term = get$Att$Ann_0_1.instance.invoke(context, input, editor_2.const153);
    if(term != null)
    {
      term = $Max$Card_1_0.instance.invoke(context, term, lifted1090.instance);
      if(term != null)
      {
        // Only success matters: the annotation result is dropped and the attribute is returned.
        term = t;
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
