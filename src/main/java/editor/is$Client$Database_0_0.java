/*
 * Succeeds and returns its input unchanged only when the term is a ModelDatabase application whose
 * first child is a ClientDatabase application. Any other term fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Client$Database_0_0 extends Strategy 
{ 
  /**
   * Shared stateless instance that callers invoke, so no per-call construction is needed.
   */
  public static is$Client$Database_0_0 instance = new is$Client$Database_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm database = term.getSubterm(0);
      if(database.getTermType() == IStrategoTerm.APPL && editor_2._consClientDatabase_5 == ((IStrategoAppl)database).getConstructor())
      {
        return term;
      }
    }
    // On failure the name is pushed and then popped at once, which keeps the trace stack balanced.
    // The success path above never touches the stack.
    context.push("isClientDatabase_0_0");
    context.popOnFailure();
    return null;
  }
}
