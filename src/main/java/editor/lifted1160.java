package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1160 extends Strategy 
{
  TermReference u_581;
  TermReference v_581;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    // Substitution of the whole left side, kept only when bound$On$Weight_0_1 accepts it against
    // the bound, as the list derivation does for its removals and additions.
    currentTerm = derive$Transformation$Sub_0_1.instance.invoke(context, currentTerm, u_581.value);
    if(currentTerm == null)
      return null;
    IStrategoTerm substitution = currentTerm;
    if(v_581.value == null || bound$On$Weight_0_1.instance.invoke(context, currentTerm, v_581.value) == null)
      return null;
    currentTerm = substitution;
    return currentTerm;
  }
}
