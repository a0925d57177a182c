/*
 * Strategy argument that splits a two-element tuple (first, second) and passes both, together with
 * the value of m_681, to annotate$Constructor$Addresses$No$Ext_0_2, returning its result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1001 extends Strategy 
{
  TermReference m_681; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    IStrategoTerm first = null;
    IStrategoTerm second = null;

    // A term that is not a tuple, or a tuple of any other arity, fails with null.
    if (currentTerm.getTermType() != IStrategoTerm.TUPLE)
    {
      return null;
    }

    if (currentTerm.getSubtermCount() != 2)
    {
      return null;
    }

    first = currentTerm.getSubterm(0); 
    second = currentTerm.getSubterm(1); 

    currentTerm = annotate$Constructor$Addresses$No$Ext_0_2.instance.invoke(context, first, second, m_681.value);

    if (currentTerm != null)
    {
      return currentTerm;
    }

    return null;
  }
}
