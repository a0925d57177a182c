/*
 * Two-argument form of the value conversion: it pairs the value with its type and runs
 * value$To$String_0_0 on the pair. If that fails, it passes the same pair and editor_2.const237 to
 * errf_0_1 and returns that result instead.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import test.errf_0_1;

public class value$To$String_0_1 extends Strategy
{ 
  public static value$To$String_0_1 instance = new value$To$String_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("valueToString_0_1");
    term = termFactory.makeTuple(new IStrategoTerm[]{term, type});
    // Kept because term is overwritten with null when the conversion fails, and errf_0_1 still
    // needs the pair.
    IStrategoTerm tuple = term;
    term = value$To$String_0_0.instance.invoke(context, term);
    if (term == null)
    {
      term = errf_0_1.instance.invoke(context, tuple, editor_2.const237);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
