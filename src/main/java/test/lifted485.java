/*
 * Handles a non-empty list whose head is kept without being applied: head and tail bind to t_544
 * and u_544, the tail is advanced by advance$Transformations_0_1 against the unchanged model
 * d_698, and the list is rebuilt with the original head first. For [t1, t2] and model m, [t2] is
 * advanced against m, giving L, and the result is [t1 | L].
 */
package test;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted485 extends Strategy 
{
  TermReference d_698;
  TermReference t_544;
  TermReference u_544;
  TermReference v_544;
  TermReference w_544;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    // [t | ts] where t does not apply to the model: the rest is advanced against the same model.
    if(currentTerm.getTermType() != IStrategoTerm.LIST || ((IStrategoList)currentTerm).isEmpty())
      return null;
    // An already bound t_544 or u_544 must equal the head or tail, or the strategy fails.
    if(t_544.value == null)
      t_544.value = ((IStrategoList)currentTerm).head();
    else if(t_544.value != ((IStrategoList)currentTerm).head() && !t_544.value.match(((IStrategoList)currentTerm).head()))
      return null;
    if(u_544.value == null)
      u_544.value = ((IStrategoList)currentTerm).tail();
    else if(u_544.value != ((IStrategoList)currentTerm).tail() && !u_544.value.match(((IStrategoList)currentTerm).tail()))
      return null;
    if(d_698.value == null)
      return null;
    // v_544 is set unconditionally, overwriting any earlier binding, and holds the same model that
    // was passed in.
    v_544.value = d_698.value;
    currentTerm = advance$Transformations_0_1.instance.invoke(context, u_544.value, v_544.value);
    if(currentTerm == null)
      return null;
    w_544.value = currentTerm;
    // A non-list result from the advance makes checkListTail return null and the call fail.
    IStrategoList tail = Term.checkListTail(w_544.value);
    if(tail == null)
      return null;
    currentTerm = context.getFactory().makeListCons(t_544.value, tail);
    return currentTerm;
  }
}
