/*
 * Splits a non-empty list into head y_544 and tail z_544, applies the head with transform_0_1 to
 * the model d_698, advances the tail with advance$Transformations_0_1 against the resulting model
 * a_545, and rebuilds the list with the original head in front of the advanced tail. The
 * references belong to the caller, so bindings persist after invoke returns.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted484 extends Strategy 
{
  TermReference d_698;
  TermReference y_544;
  TermReference z_544;
  TermReference a_545;
  TermReference b_545;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    // [t | ts]: t is applied to the model, and the rest is advanced against the model that t
    // leaves; t itself stays as it is.
    if(currentTerm.getTermType() != IStrategoTerm.LIST || ((IStrategoList)currentTerm).isEmpty())
      return null;
    // A y_544 or z_544 that is already bound acts as a constraint: the head or tail must equal it,
    // or the strategy fails.
    if(y_544.value == null)
      y_544.value = ((IStrategoList)currentTerm).head();
    else if(y_544.value != ((IStrategoList)currentTerm).head() && !y_544.value.match(((IStrategoList)currentTerm).head()))
      return null;
    if(z_544.value == null)
      z_544.value = ((IStrategoList)currentTerm).tail();
    else if(z_544.value != ((IStrategoList)currentTerm).tail() && !z_544.value.match(((IStrategoList)currentTerm).tail()))
      return null;
    if(d_698.value == null)
      return null;
    // The head is the current term and d_698 the term argument; for [t1, t2] with model m, t1
    // applied to m gives m1, which becomes a_545.
    currentTerm = transform_0_1.instance.invoke(context, y_544.value, d_698.value);
    if(currentTerm == null)
      return null;
    // a_545 and b_545 are assigned outright, overwriting any earlier binding, unlike y_544 and
    // z_544.
    a_545.value = currentTerm;
    currentTerm = advance$Transformations_0_1.instance.invoke(context, z_544.value, a_545.value);
    if(currentTerm == null)
      return null;
    b_545.value = currentTerm;
    // checkListTail yields null when b_545 is not a list, and that fails the call; otherwise [t1,
    // t2] becomes [t1 | advanced tail].
    IStrategoList tail = Term.checkListTail(b_545.value);
    if(tail == null)
      return null;
    currentTerm = context.getFactory().makeListCons(y_544.value, tail);
    return currentTerm;
  }
}
