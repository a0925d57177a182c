/*
 * Looks up a value on the input with get$Att$Ann$Value and const437, then converts it with
 * collation2schema. If either step fails, it applies default$Collation to the unchanged input, and
 * it fails only when that fallback fails too.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import test.default$Collation_0_0;
import test.get$Att$Ann$Value_0_1;

public class m3$Collation2schema_0_0 extends Strategy
{ 
  public static m3$Collation2schema_0_0 instance = new m3$Collation2schema_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("m3Collation2schema_0_0");
    // Kept because the lookup overwrites term, and the fallback needs the input.
    IStrategoTerm original = term;
    IStrategoTerm node = null;
    node = term;
    term = get$Att$Ann$Value_0_1.instance.invoke(context, node, editor_2.const437);
    // fall back to the default collation when no annotated collation can be converted
    if(term == null || (term = collation2schema_0_0.instance.invoke(context, term)) == null)
    {
      term = default$Collation_0_0.instance.invoke(context, original);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
