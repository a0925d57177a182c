package test;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted697 extends Strategy 
{ 
  TermReference m_643;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // m_643 must be assigned before invoke, or reading its value throws. A failing call returns
    // null.
    term = aux_$Transformation$Detection$Weight$Bound_0_1.instance.invoke(context, term, m_643.value);
	if(term == null) return null;
    return term;
  }
  
}
