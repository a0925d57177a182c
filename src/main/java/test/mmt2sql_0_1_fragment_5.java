package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The part of mmt2sql_0_1 after its type rules. This program holds no further rules at this
 * place, so the term goes on unchanged to mmt2sql_0_1_fragment_2 with the same reference.
 */
public final class mmt2sql_0_1_fragment_5 extends Strategy
{ 
  /**
   * Reference to the term that the location lookups of the later fragments search.
   */
  public TermReference z_690;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    mmt2sql_0_1_fragment_2 nextFragment = new mmt2sql_0_1_fragment_2();
    nextFragment.z_690 = z_690;
    term = nextFragment.invoke(context, term);
    // A null result from the next fragment is passed on as failure of this strategy.
    if(term == null)
    { return null; }

    return term;
  }

}
