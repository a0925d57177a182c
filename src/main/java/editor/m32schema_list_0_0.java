/*
 * Chains four steps on a model term: desugar, annotate attribute sources, inline sub types, then
 * convert components with m3$Component2schema_0_1. The first step that returns null makes the
 * whole call return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import test.desugar$M3_0_0;

public class m32schema_list_0_0 extends Strategy 
{ 
  
  public static m32schema_list_0_0 instance = new m32schema_list_0_0();
  

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("m32schema_list_0_0");
    // Holds the desugared tree so the final step can receive it as an extra argument, next to the
    // tree produced by the later steps.
    IStrategoTerm desugared = null;
    term = desugar$M3_0_0.instance.invoke(context, term);
    if (term != null)
    {
      desugared = term;
      term = annotate$Att$Source_0_0.instance.invoke(context, term);
      if (term != null)
      {
        term = inline$Sub$Types_0_0.instance.invoke(context, term);
        if (term != null)
        {
          term = m3$Component2schema_0_1.instance.invoke(context, term, desugared);
          if (term != null)
          {
            context.popOnSuccess();
            return term; 
          }
        }
      }
    }
    context.popOnFailure();
    return null; 
  }
}
