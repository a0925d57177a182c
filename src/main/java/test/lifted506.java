/*
 * Tries chop$A$Path_0_0 on the term and falls back to the unchanged input when it fails, so this
 * strategy never fails.
 */
package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted506 extends Strategy 
{ 
  public static final lifted506 instance = new lifted506();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm tmpt_0 = term;
    term = chop$A$Path_0_0.instance.invoke(context, term);
    if(term == null)
      term = tmpt_0;
    return term;
  }
}
