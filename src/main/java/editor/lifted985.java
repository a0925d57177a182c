/*
 * Handles a non-empty list [t | ts] by advancing only ts through advance$Transformations_0_1
 * against the unchanged model in z_680, and answering t followed by the advanced tail; t itself is
 * neither transformed nor changed.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted985 extends Strategy 
{
  TermReference z_680;
  TermReference r_524;
  TermReference s_524;
  TermReference t_524;
  TermReference u_524;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    // [t | ts] where t does not apply to the model: the rest is advanced against the same model.
    if(currentTerm.getTermType() != IStrategoTerm.LIST || ((IStrategoList)currentTerm).isEmpty())
      return null;
    // An unbound r_524 or s_524 takes the head or the tail; a bound one must match it, or else the
    // strategy fails with null.
    if(r_524.value == null)
      r_524.value = ((IStrategoList)currentTerm).head();
    else if(r_524.value != ((IStrategoList)currentTerm).head() && !r_524.value.match(((IStrategoList)currentTerm).head()))
      return null;
    if(s_524.value == null)
      s_524.value = ((IStrategoList)currentTerm).tail();
    else if(s_524.value != ((IStrategoList)currentTerm).tail() && !s_524.value.match(((IStrategoList)currentTerm).tail()))
      return null;
    if(z_680.value == null)
      return null;
    t_524.value = z_680.value;
    currentTerm = advance$Transformations_0_1.instance.invoke(context, s_524.value, t_524.value);
    if(currentTerm == null)
      return null;
    u_524.value = currentTerm;
    // The advanced result must be a list to become the new tail; otherwise the strategy fails.
    IStrategoList tail = Term.checkListTail(u_524.value);
    if(tail == null)
      return null;
    currentTerm = context.getFactory().makeListCons(r_524.value, tail);
    return currentTerm;
  }
}
