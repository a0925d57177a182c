/*
 * Succeeds with the term unchanged only when it is a Type application whose second child is
 * None(). Any other term fails, including a Type whose second child is something else.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.spoofax.interpreter.terms.IStrategoAppl;

final class lifted905 extends Strategy 
{
  public static final lifted905 instance = new lifted905();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    // Keeps the root types, Type(_, None(), _), the only ones inline$Sub$Types_0_1 takes.
    if(currentTerm.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)currentTerm).getConstructor())
    {
      // Child 1 is read only after the constructor check, which ensures the application has that
      // slot.
      IStrategoTerm superType = currentTerm.getSubterm(1);
      if(superType.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)superType).getConstructor())
        return currentTerm;
    }
    return null;
  }
}
