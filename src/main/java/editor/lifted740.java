package editor;

import org.spoofax.interpreter.terms.IStrategoString;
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
    // nodes fail the check, and a type without keys gives the empty string: collect_all skips both.
    if(n_342.value == null)
      return null;
    currentTerm = key_check_0_1.instance.invoke(context, currentTerm, n_342.value);
    if(currentTerm == null || currentTerm.getTermType() == IStrategoTerm.STRING && "".equals(((IStrategoString)currentTerm).stringValue()))
      return null;
    return currentTerm;
  }
}
