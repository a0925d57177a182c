package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1172 extends Strategy 
{
  Strategy n_586;
  TermReference m_586;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    // [<n> m | list]: the result of n on m is put in front of the collected list.
    if(m_586.value == null)
      return null;
    currentTerm = add$Result$To$List_1_1.instance.invoke(context, currentTerm, n_586, m_586.value);
    if(currentTerm == null)
      return null;
    return currentTerm;
  }
}
