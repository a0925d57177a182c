/*
 * Prepends SourceTypeName(k_679) to the current list term. It fails when k_679 is unbound or the
 * term is not a list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted904 extends Strategy 
{
  TermReference k_679;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    // The attribute's annotation list gets SourceTypeName(k) in front.
    if(k_679.value == null || Term.checkListTail(currentTerm) == null)
      return null;
    // checkListTail returns the term as a list, or null if it is not one, so it serves both as the
    // guard above and as the tail here.
    currentTerm = context.getFactory().makeListCons(context.getFactory().makeAppl(editor_2._consSourceTypeName_1,
        new IStrategoTerm[]{k_679.value}), Term.checkListTail(currentTerm));
    return currentTerm;
  }
}
