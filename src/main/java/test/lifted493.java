/*
 * Rebuilds a list without the elements that equal the term held in n_549, comparing each element
 * by identity first and then by match. The new list keeps the input list's annotations. Non-list
 * input is returned before n_549 is read. A list input fails when n_549 is unbound.
 */
package test;

import java.util.ArrayList;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public final class lifted493 extends Strategy 
{
  /**
   * A null value means unbound, and then any list input fails.
   */
  public TermReference n_549; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    ITermFactory termFactory = context.getFactory();
    // In a list every element equal to the element in n_549 is dropped; other nodes are left as
    // they are.
    if (currentTerm.getTermType() != IStrategoTerm.LIST)
    {
      return currentTerm;
    }
    if (n_549.value == null)
    {
      return null;
    }
    ArrayList<IStrategoTerm> kept = new ArrayList<IStrategoTerm>();
    boolean removed = false;
    for (IStrategoList rest = (IStrategoList)currentTerm; !rest.isEmpty(); rest = rest.tail())
    {
      IStrategoTerm element = rest.head();
      // The identity test is a cheap shortcut that runs before the structural match.
      if (element == n_549.value || n_549.value.match(element))
        removed = true;
      else
        kept.add(element);
    }
    // When nothing was dropped, the same list object is returned, so callers see an unchanged
    // term.
    if (!removed)
    {
      return currentTerm;
    }
    // Example: [a, b, a] with n_549 = a gives [b], carrying the original list's annotations.
    currentTerm = termFactory.annotateTerm(termFactory.makeList(kept.toArray(new IStrategoTerm[kept.size()])), currentTerm.getAnnotations());

    return currentTerm;
  }
}
