/*
 * Returns the empty list of transformations when both sides of the (left, right) pair are the same
 * term, and fails with null otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class derive$Transformation$Id_0_1 extends Strategy 
{ 
  public static derive$Transformation$Id_0_1 instance = new derive$Transformation$Id_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
  {
    IStrategoTerm left = null;

    // Identical sides need no transformation
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    { 
      left = term.getSubterm(0);
      if(term.getSubterm(1) == left
      || left.match(term.getSubterm(1)))
      { 
        term = editor_2.constNil0;
        return term;
      }
    }

    // The trace frame is pushed only on the failing path and popped at once, so the success path
    // returns without touching the trace.
    context.push("deriveTransformationId_0_1");
    context.popOnFailure();
    return null;
  }
}
