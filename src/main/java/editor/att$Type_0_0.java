/*
 * Returns the middle child of an Att/3 term, so Att(n, t, x) yields t. Any term that is not an Att
 * fails after a push and an immediate popOnFailure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class att$Type_0_0 extends Strategy 
{ 
  public static att$Type_0_0 instance = new att$Type_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) 
{    if (current.getTermType() == IStrategoTerm.APPL&&
       editor_2._consAtt_3 == ((IStrategoAppl)current).getConstructor())
{ current = current.getSubterm(1);
  return current;
}
    context.push("attType_0_0");
    context.popOnFailure();
    return null;
  }
}
