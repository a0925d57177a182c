package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted921 extends Strategy 
{
  TermReference k_475;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    // Reads k_475 at call time; the column name replaces the input term.
    currentTerm = col$Name_0_1.instance.invoke(context, currentTerm, k_475.value);
    if(currentTerm == null)
      return null;
    return currentTerm;
  }
}
