package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

final class lifted654 extends Strategy 
{ 
  public static final lifted654 instance = new lifted654();
  /**
   * The step of the detection cases: takes the pair (old, new), detects the transformation between
   * them and makes its detected removals regular, as the checks expect Removal(); any other input
   * fails.
   */
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    term = weigh_and_derive_transformation_0_2.instance.invoke(context, term, term.getSubterm(0), term.getSubterm(1));
    if(term == null)
      return null;
    term = topdown_1_0.instance.invoke(context, term, lifted486.instance);
    if(term == null)
      return null;
    return term;
  }
}
