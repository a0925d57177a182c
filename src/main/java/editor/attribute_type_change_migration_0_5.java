/*
 * Tries on$Type_1_2 twice with a3 and a4, first with a lifted952 strategy and then with a
 * lifted954 one, and returns the first result that is not null. Both lifted strategies receive the
 * same three TermReference holders wrapping a0, a1 and a2. current is reset to the original term
 * before the second attempt so that it starts from the unchanged input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class attribute_type_change_migration_0_5 extends Strategy 
{ 
  public static attribute_type_change_migration_0_5 instance = new attribute_type_change_migration_0_5();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm a0, IStrategoTerm a1, IStrategoTerm a2, IStrategoTerm a3, IStrategoTerm a4) 
{    TermReference d = new TermReference(a0);
    TermReference e = new TermReference(a1);
    TermReference f = new TermReference(a2);
    context.push("attribute_type_change_migration_0_5");
    IStrategoTerm original = current;
    lifted952 anonymous952_0 = new lifted952();
    anonymous952_0.e_680 = e;
    anonymous952_0.f_680 = f;
    anonymous952_0.d_680 = d;
    current = on$Type_1_2.instance.invoke(context, current, anonymous952_0, a3, a4);
    if (current != null)
  { context.popOnSuccess();
    return current;
}
current = original;
 lifted954 anonymous954_0 = new lifted954();
    anonymous954_0.e_680 = e;
    anonymous954_0.f_680 = f;
    anonymous954_0.d_680 = d;
    current = on$Type_1_2.instance.invoke(context, current, anonymous954_0, a3, a4);
    if (current != null)
  { context.popOnSuccess();
    return current;
}
context.popOnFailure();
    return null;
  }
}
