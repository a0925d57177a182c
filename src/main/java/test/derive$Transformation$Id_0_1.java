/*
 * Succeeds with the empty list when the input is a pair of equal elements, compared by identity
 * and then by match, because such a pair needs no transformation. Any other input fails. The same
 * test is made twice and gives the same outcome both times.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class derive$Transformation$Id_0_1 extends Strategy
{
  public static derive$Transformation$Id_0_1 instance = new derive$Transformation$Id_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path) {
    IStrategoTerm input = term;
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm left = term.getSubterm(0);
      if (term.getSubterm(1) == left || left.match(term.getSubterm(1)))
      {
        term = acodaTest.constNil0;
        return term;
      }
    }
    term = input;
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm left = term.getSubterm(0);
      if (term.getSubterm(1) == left || left.match(term.getSubterm(1)))
      {
        term = acodaTest.constNil0;
        return term;
      }
    }
    // The trace frame is pushed only on this failure path and is popped at once.
    context.push("deriveTransformationId_0_1");
    context.popOnFailure();
    return null;
  }
}
