/*
 * Handles a non-empty list [t | ts] by applying transform_0_1 to t and the model in z_680, then
 * advancing ts by advance$Transformations_0_1 against the model that transform returns, and
 * answering t followed by the advanced tail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted984 extends Strategy 
{
  TermReference z_680;
  TermReference w_524;
  TermReference x_524;
  TermReference y_524;
  TermReference z_524;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    // [t | ts]: t is applied to the model, and the rest is advanced against the model that t
    // leaves; t itself stays as it is.
    if(currentTerm.getTermType() != IStrategoTerm.LIST || ((IStrategoList)currentTerm).isEmpty())
      return null;
    // These references may already be bound by the caller: an unbound one takes the head or the
    // tail, and a bound one must match it or the strategy fails.
    if(w_524.value == null)
      w_524.value = ((IStrategoList)currentTerm).head();
    else if(w_524.value != ((IStrategoList)currentTerm).head() && !w_524.value.match(((IStrategoList)currentTerm).head()))
      return null;
    if(x_524.value == null)
      x_524.value = ((IStrategoList)currentTerm).tail();
    else if(x_524.value != ((IStrategoList)currentTerm).tail() && !x_524.value.match(((IStrategoList)currentTerm).tail()))
      return null;
    if(z_680.value == null)
      return null;
    currentTerm = transform_0_1.instance.invoke(context, w_524.value, z_680.value);
    if(currentTerm == null)
      return null;
    // y_524 and z_524 hold the intermediate results for anyone sharing these references, and y_524
    // stays set even when the later advance fails.
    y_524.value = currentTerm;
    currentTerm = advance$Transformations_0_1.instance.invoke(context, x_524.value, y_524.value);
    if(currentTerm == null)
      return null;
    z_524.value = currentTerm;
    IStrategoList tail = Term.checkListTail(z_524.value);
    if(tail == null)
      return null;
    currentTerm = context.getFactory().makeListCons(w_524.value, tail);
    return currentTerm;
  }
}
