package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted647 extends Strategy 
{ 
  public static final lifted647 instance = new lifted647();
  /**
   * The step of the A-path evaluation cases: takes the pair (path, context) and evaluates the path
   * against the context; any other input fails.
   */
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    term = eval_0_1.instance.invoke(context, term.getSubterm(0), term.getSubterm(1));
    if(term == null)
      return null;
    return term;
  }
}
