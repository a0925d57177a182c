package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted740 extends Strategy 
{
  TermReference n_342;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    // Collects the key check of every type, checked against the whole annotated model; other
    // nodes fail the check and are skipped by collect_all.
    if(n_342.value == null)
      return null;
    currentTerm = key_check_0_1.instance.invoke(context, currentTerm, n_342.value);
    if(currentTerm == null)
      return null;
    return currentTerm;
  }
}
