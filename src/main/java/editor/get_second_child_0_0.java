/*
 * Returns the second argument of the current term. SSL_get_arguments gives the argument list,
 * which must have at least two elements; for f(a, b, c) it returns b. The success path never
 * pushes a stack frame.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class get_second_child_0_0 extends Strategy
{
  public static get_second_child_0_0 instance = new get_second_child_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm tmp0 = null;
    IStrategoTerm tmp2 = null;
    IStrategoTerm tmp3 = null;
    IStrategoTerm tmp4 = null;
    tmp0 = current;
    // The primitive is given the term both as the current term and as its one term argument.
    tmp2 = context.invokePrimitive("SSL_get_arguments", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
    if (tmp2.getTermType() == IStrategoTerm.LIST && !(((IStrategoList) tmp2).isEmpty())) {
    tmp3 = ((IStrategoList) tmp2).tail();
    if (tmp3.getTermType() == IStrategoTerm.LIST && !(((IStrategoList) tmp3).isEmpty())) {
    tmp4 = ((IStrategoList) tmp3).head();
    return tmp4;
    }}current = tmp0;
    tmp2 = context.invokePrimitive("SSL_get_arguments", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
    if (tmp2.getTermType() == IStrategoTerm.LIST && !(((IStrategoList) tmp2).isEmpty())) {
    tmp3 = ((IStrategoList) tmp2).tail();
    if (tmp3.getTermType() == IStrategoTerm.LIST && !(((IStrategoList) tmp3).isEmpty())) {
    tmp4 = ((IStrategoList) tmp3).head();
    return tmp4;
    }}
   // The frame is pushed only so that popOnFailure has a frame to pop, which keeps the context
   // stack balanced on failure.
   context.push("get_second_child_0_0");
   context.popOnFailure();
  return null;
  }
}
