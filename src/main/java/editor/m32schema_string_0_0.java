/*
 * Produces one string from the list that m32schema_list_0_0 returns. It places const363 between
 * neighbouring elements and concatenates the result, so a, b, c become a, separator, b, separator,
 * c joined together. A failure at any step returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class m32schema_string_0_0 extends Strategy 
{ 
  
  public static m32schema_string_0_0 instance = new m32schema_string_0_0();
  

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("m32schema_string_0_0");
    IStrategoTerm list = null;
    term = m32schema_list_0_0.instance.invoke(context, term);
    if (term != null)
    {
      list = term;
      term = interleave_0_1.instance.invoke(context, list, editor_2.const363);
      if (term != null)
      {
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term != null)
        {
          context.popOnSuccess();
          return term; 
        }
      }
    }
    context.popOnFailure();
    return null; 
  }
}
